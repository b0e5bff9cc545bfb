package app.info;

/**
 * Fills a SdmFragment's dependencies; ApplicationComponentBase implements this interface and
 * base.BaseFragment calls it once, on the first attach.
 */
public interface InfoInjector {
    void injectSdmFragment(com.priletia.shared.sdm.ui.SdmFragment fragment);
}
