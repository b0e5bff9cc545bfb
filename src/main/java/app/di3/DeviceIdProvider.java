/*
 * Supplies a String from AppModule.provideFilesDirPath for the Context resolved on each get(),
 * throwing NullPointerException when the module returns null.
 */
package app.di3;

import android.content.Context;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceIdProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<Context> contextProvider;
  public DeviceIdProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(contextProvider.get());
  }

  public static DeviceIdProvider create(javax.inject.Provider<Context> contextProvider) {
    return new DeviceIdProvider(contextProvider);
  }

  // Returns provideFilesDirPath's String unchanged once it is known to be non-null, so an empty
  // string passes the check.
  public static String provideDeviceId(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFilesDirPath(context));
  }
}
