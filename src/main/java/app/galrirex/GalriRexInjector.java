package app.galrirex;

/**
 * Fills a GalriRexFragment's dependencies; ApplicationComponentBase implements this interface and
 * galrirex.BaseGalriRexFragment calls it once, on the first attach.
 */
public interface GalriRexInjector {
    void injectGalriRexFragment(com.priletia.app.oob.view.galrirex.GalriRexFragment fragment);
}
