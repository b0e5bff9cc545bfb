package postbox.dialog;

/**
 * Fills the dependencies of the postbox's filter and selection screens; ApplicationComponentBase
 * implements this interface and their Hilt bases call it once, on the first attach.
 */
public interface PostboxDialogInjector {
    void injectPostboxFilterFragment(com.priletia.filter.view.fragment.PostboxFilterFragment fragment);

    void injectPostboxSelectFragment(com.priletia.select.view.fragment.PostboxSelectFragment fragment);
}
