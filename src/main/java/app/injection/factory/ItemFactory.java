/*
 * Dagger factory that builds a new UnreadCountUpdater on every get and keeps no state.
 */
package app.injection.factory;

public final class ItemFactory implements dagger.internal.Factory<UnreadCountUpdater> {
  public ItemFactory() {
  }

  @Override
  public UnreadCountUpdater get() {
    return newInstance();
  }

  public static ItemFactory create() {
    return new ItemFactory();
  }

    public static UnreadCountUpdater newInstance() {
        return new UnreadCountUpdater();
    }
}
