package com.priletia.sorting.view;

/**
 * Fills a PostboxSortingDialogFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface PostboxSortingInjector {
    void injectPostboxSortingDialogFragment(com.priletia.sorting.view.PostboxSortingDialogFragment fragment);
}
