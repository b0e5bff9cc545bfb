package app.faq2;

/**
 * Fills a FaqCategoryFragment's dependencies; ApplicationComponentBase implements this interface and
 * faqcategory.FaqBaseFragment calls it once, on the first attach.
 */
public interface FaqInjector {
    void injectFaqCategoryFragment(com.priletia.feature.faq.view.FaqCategoryFragment fragment);
}
