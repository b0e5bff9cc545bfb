package postbox.dialog;

/**
 * Fills a DalviDorFragment's dependencies; ApplicationComponentBase implements this interface and
 * base.PostboxBaseFragment calls it once, on the first attach.
 */
public interface PostboxInjector {
    void injectDalviDorFragment(com.priletia.dalvidor.view.fragment.DalviDorFragment fragment);
}
