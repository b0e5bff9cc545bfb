package app.investments.zaldavo;

/**
 * Fills a ZaldaVoFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface ZaldaVoInjector {
    void injectZaldaVoFragment(zaldavo.ZaldaVoFragment fragment);
}
