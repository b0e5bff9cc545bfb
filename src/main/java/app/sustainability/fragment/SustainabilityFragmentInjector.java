package app.sustainability.fragment;

/**
 * Fills a SustainabilityFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface SustainabilityFragmentInjector {
    void injectSustainabilityFragment(sustainability.fragment.SustainabilityFragment fragment);
}
