package sustainability.fragment;

/**
 * The fragment component's members injector of {@link SustainabilityFragment} (its navigators); the screen's Hilt base
 * calls it once, on the first attach.
 */
public interface SustainabilityFragmentInjector {
    void c1(SustainabilityFragment fragment);
}
