package app.oob.args;

/**
 * Fills a WebLoginOobFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface OobArgsInjector {
    void injectWebLoginOobFragment(com.priletia.app.oob.view.weblogin.WebLoginOobFragment fragment);
}
