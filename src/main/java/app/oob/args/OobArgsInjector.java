package app.oob.args;

/**
 * Fills a WebLoginOobFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface OobArgsInjector {
    void G0(com.priletia.app.oob.view.weblogin.WebLoginOobFragment fragment);
}
