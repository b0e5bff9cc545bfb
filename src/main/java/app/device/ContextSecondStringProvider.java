/*
 * Dagger factory for the unique id string. get pulls a Context from the provider on each call and
 * passes it to provideSecondString, which returns DeviceInfo.INSTANCE.getUniqueId and rejects a
 * null result through checkNotNullFromProvides.
 */
package app.device;

import android.content.Context;

public final class ContextSecondStringProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<Context> contextProvider;
  public ContextSecondStringProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideSecondString(contextProvider.get());
  }

  public static ContextSecondStringProvider create(javax.inject.Provider<Context> contextProvider) {
    return new ContextSecondStringProvider(contextProvider);
  }

    public static String provideSecondString(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DeviceInfo.INSTANCE.getUniqueId(context));
    }
}
