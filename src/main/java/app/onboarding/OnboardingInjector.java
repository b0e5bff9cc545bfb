package app.onboarding;

/**
 * Fills a InitialPwdFragment's dependencies; ApplicationComponentBase implements this interface and
 * base.BaseFragment calls it once, on the first attach.
 */
public interface OnboardingInjector {
    void injectInitialPwdFragment(com.priletia.app.registration.initpwd.view.InitialPwdFragment fragment);
}
