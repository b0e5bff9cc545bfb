package app.rib.hilt;

import com.priletia.app.rib.details.fragment.JalneTraFragment;

/**
 * Fills a JalneTraFragment's dependencies (it has none: the component's b0 is empty);
 * JalneTraBaseFragment calls it once, on the first attach.
 */
public interface JalneTraInjector {
    void injectJalneTraFragment(JalneTraFragment fragment);
}
