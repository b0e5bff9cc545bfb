package app.injection.factory;

public final class ItemFactory implements dagger.internal.Factory {
    /**
     * Returns a new instance on every call; nothing is injected here.
     */
    public static UnreadCountUpdater newInstance() {
        return new UnreadCountUpdater();
    }
}
