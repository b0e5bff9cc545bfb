/*
 * Dagger factory for the device information map. Each get call pulls a fresh Context from the
 * injected provider and passes it to provideMap. provideMap asks DeviceInfo.INSTANCE for the map,
 * and checkNotNullFromProvides throws if the result is null.
 */
package app.device;

import android.content.Context;

import java.util.HashMap;

public final class ContextMapProvider implements dagger.internal.Factory<HashMap<String, String>> {
  private final javax.inject.Provider<Context> contextProvider;
  public ContextMapProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HashMap<String, String> get() {
    return provideMap(contextProvider.get());
  }

  public static ContextMapProvider create(javax.inject.Provider<Context> contextProvider) {
    return new ContextMapProvider(contextProvider);
  }

    public static HashMap<String, String> provideMap(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DeviceInfo.INSTANCE.getDeviceInfo(context));
    }
}
