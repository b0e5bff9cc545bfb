package postbox.dialog;

/**
 * Fills a PostboxFilesFragment's dependencies; ApplicationComponentBase implements this interface
 * and base.PostboxFilesBaseFragment calls it once, on the first attach.
 */
public interface PostboxMessageInjector {
    void injectPostboxFilesFragment(com.priletia.dalvidor.view.fragment.PostboxFilesFragment fragment);
}
