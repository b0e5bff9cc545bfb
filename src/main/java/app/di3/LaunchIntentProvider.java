/*
 * Supplies the Intent that AppModule.provideSplashIntent builds from the Context resolved on each
 * get(), rejecting null with NullPointerException.
 */
package app.di3;

import android.content.Context;
import android.content.Intent;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchIntentProvider implements dagger.internal.Factory<Intent> {
  private final javax.inject.Provider<Context> contextProvider;
  public LaunchIntentProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Intent get() {
    return provideLaunchIntent(contextProvider.get());
  }

  public static LaunchIntentProvider create(javax.inject.Provider<Context> contextProvider) {
    return new LaunchIntentProvider(contextProvider);
  }

  // Each call reaches provideSplashIntent again; whether that yields a new Intent is decided by
  // the module.
  public static Intent provideLaunchIntent(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSplashIntent(context));
  }
}
