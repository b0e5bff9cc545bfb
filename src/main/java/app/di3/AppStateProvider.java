package app.di3;

import android.content.Context;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStateProvider implements dagger.internal.Factory {
  // Returns the value of AppModule.provideWorkManager for the given Context.
  public static androidx.work.WorkManager provideAppState(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWorkManager(context));
  }
}
