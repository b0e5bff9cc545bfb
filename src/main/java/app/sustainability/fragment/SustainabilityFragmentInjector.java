package app.sustainability.fragment;

/**
 * Fills a SustainabilityFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface SustainabilityFragmentInjector {
    void c1(sustainability.fragment.SustainabilityFragment fragment);
}
