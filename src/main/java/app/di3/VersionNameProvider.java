/*
 * Supplies a String by resolving a Context on each get() and passing it to the static
 * provideVersionName, which checks the AppModule result for null before returning it.
 * DeviceIdProvider also implements a Factory of String, with its value coming from a different
 * AppModule method.
 */
package app.di3;

import android.content.Context;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionNameProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<Context> contextProvider;
  public VersionNameProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideVersionName(contextProvider.get());
  }

  public static VersionNameProvider create(javax.inject.Provider<Context> contextProvider) {
    return new VersionNameProvider(contextProvider);
  }

  // Returns the string AppModule.provideBaseWebsiteUrl builds from the given Context.
  public static String provideVersionName(Context context) {
    // Only null throws; an empty string passes the check unchanged.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBaseWebsiteUrl(context));
  }
}
