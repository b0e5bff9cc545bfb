/*
 * Supplies the Storage returned by StorageModule.provideStorage with no inputs. It calls the
 * module on every get() and throws NullPointerException if the result is null.
 */
package app.di3;

import app.util.Storage;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagProvider implements dagger.internal.Factory<Storage> {
  public FeatureFlagProvider() {
  }

  @Override
  public Storage get() {
    return provideFeatureFlag();
  }

  public static FeatureFlagProvider create() {
    return new FeatureFlagProvider();
  }

  public static Storage provideFeatureFlag() {
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideStorage());
  }
}
