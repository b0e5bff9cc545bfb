package app.sustainability;

/**
 * Fills a SustainabilitySdgFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface SustainabilityListInjector {
    void injectSustainabilitySdgFragment(sustainability.fragment.SustainabilitySdgFragment fragment);
}
