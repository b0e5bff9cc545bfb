package app.sustainability;

/**
 * Fills a SustainabilityInfoFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface SustainabilityInjector {
    void injectSustainabilityInfoFragment(sustainability.SustainabilityInfoFragment fragment);
}
