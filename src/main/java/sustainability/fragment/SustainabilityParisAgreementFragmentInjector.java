package sustainability.fragment;

/**
 * The fragment component's members injector of {@link SustainabilityParisAgreementFragment} (its navigators); the screen's Hilt base
 * calls it once, on the first attach.
 */
public interface SustainabilityParisAgreementFragmentInjector {
    void injectSustainabilityParisAgreementFragment(SustainabilityParisAgreementFragment fragment);
}
