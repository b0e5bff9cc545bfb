/*
 * Supplies AppCoroutineDispatchers from AppModule.provideDispatchers with no inputs, checked for
 * null on every call. AnalyticsProvider, CacheStoreProvider and GsonRequestProvider take this
 * type.
 */
package app.di3;

import app.coroutines.AppCoroutineDispatchers;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigProvider implements dagger.internal.Factory<AppCoroutineDispatchers> {
  public ConfigProvider() {
  }

  @Override
  public AppCoroutineDispatchers get() {
    return provideConfig();
  }

  public static ConfigProvider create() {
    return new ConfigProvider();
  }

  public static AppCoroutineDispatchers provideConfig() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDispatchers());
  }
}
