/*
 * Dagger factory for the device unique id. get fetches a Context on each call and hands it to
 * provideString, which returns DeviceInfo.INSTANCE.getDeviceUniqueId and throws if it is null.
 */
package app.device;

import android.content.Context;

public final class ContextStringProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<Context> contextProvider;
  public ContextStringProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideString(contextProvider.get());
  }

  public static ContextStringProvider create(javax.inject.Provider<Context> contextProvider) {
    return new ContextStringProvider(contextProvider);
  }

    public static String provideString(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DeviceInfo.INSTANCE.getDeviceUniqueId(context));
    }
}
