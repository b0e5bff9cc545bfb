package app.mapping;

/**
 * Loads from a MapSource given a token and a hint. load returns a Listener that reports progress
 * and completion.
 */
public interface MapLoader {
    Listener load(MapSource mapSource, String token, String hint);

    public interface Listener {
        void onProgress(int maxLoadableLineCount, long loadedLineCount);

        void onComplete();
    }
}
