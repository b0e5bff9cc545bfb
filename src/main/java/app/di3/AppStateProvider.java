package app.di3;

import android.content.Context;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStateProvider implements dagger.internal.d_2 {
  // Returns the value of AppModule.provideWorkManager for the given Context.
  public static D2.t_2 provideAppState(Context context) {
    return Preconditions.c(AppModule.INSTANCE.provideWorkManager(context));
  }
}
