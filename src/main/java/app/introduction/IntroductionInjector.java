package app.introduction;

/**
 * Fills a IntroductionFragment's dependencies; ApplicationComponentBase implements this interface and
 * ui.BaseFragment calls it once, on the first attach.
 */
public interface IntroductionInjector {
    void injectIntroductionFragment(com.priletia.app.introduction.view.IntroductionFragment fragment);
}
