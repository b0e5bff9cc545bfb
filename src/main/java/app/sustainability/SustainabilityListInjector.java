package app.sustainability;

/**
 * Fills a SustainabilitySdgFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface SustainabilityListInjector {
    void J0(sustainability.fragment.SustainabilitySdgFragment fragment);
}
