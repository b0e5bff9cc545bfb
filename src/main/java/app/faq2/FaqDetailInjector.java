package app.faq2;

/**
 * Fills a FaqDetailFragment's dependencies; ApplicationComponentBase implements this interface and
 * faq2.BaseFaqFragment calls it once, on the first attach.
 */
public interface FaqDetailInjector {
    void injectFaqDetailFragment(com.priletia.feature.faq.view.FaqDetailFragment fragment);
}
