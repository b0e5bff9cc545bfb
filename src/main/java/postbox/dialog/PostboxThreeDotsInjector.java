package postbox.dialog;

/**
 * Fills a PostboxThreeDotsDialog's dependencies; ApplicationComponentBase implements this interface.
 */
public interface PostboxThreeDotsInjector {
    void injectPostboxThreeDotsDialog(postbox.dialog.PostboxThreeDotsDialog fragment);
}
