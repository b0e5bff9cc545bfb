package app.galrevia;

/**
 * Fills a GalreViaFragment's dependencies; ApplicationComponentBase implements this interface and
 * talneria.ContentFragment calls it once, on the first attach.
 */
public interface GalreViaFormInjector {
    void injectGalreViaFragment(talneria.GalreViaFragment fragment);
}
