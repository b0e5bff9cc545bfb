package app.di3;

import android.content.Context;
import android.content.Intent;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchIntentProvider implements dagger.internal.Factory {
  // Builds the Intent from the given Context via AppModule.provideSplashIntent.
  public static Intent provideLaunchIntent(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSplashIntent(context));
  }
}
