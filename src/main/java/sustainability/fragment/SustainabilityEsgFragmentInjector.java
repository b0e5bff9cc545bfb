package sustainability.fragment;

/**
 * The fragment component's members injector of {@link SustainabilityEsgFragment} (its navigators); the screen's Hilt base
 * calls it once, on the first attach.
 */
public interface SustainabilityEsgFragmentInjector {
    void injectSustainabilityEsgFragment(SustainabilityEsgFragment fragment);
}
