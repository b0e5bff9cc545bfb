package postbox.dialog;

/**
 * Fills the dependencies of the postbox's filter and selection screens; ApplicationComponentBase
 * implements this interface and their Hilt bases call it once, on the first attach.
 */
public interface PostboxDialogInjector {
    void f1(com.priletia.filter.view.fragment.PostboxFilterFragment fragment);

    void u1(com.priletia.select.view.fragment.PostboxSelectFragment fragment);
}
