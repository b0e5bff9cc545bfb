/*
 * Supplies an AssetClassMapper that needs no dependencies; get and provide both obtain it from
 * ModelModule and reject a null result.
 */
package app.di4;

import income.mapper.AssetClassMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<AssetClassMapper> {
  /**
   * The factory holds no state, so every instance behaves the same.
   */
  public ServiceFactory() {
  }

  @Override
  public AssetClassMapper get() {
    return provide();
  }

  public static ServiceFactory create() {
    return new ServiceFactory();
  }

    public static AssetClassMapper provide() {
        return Preconditions.checkNotNullFromProvides(ModelModule.INSTANCE.provideModel());
    }
}
