/*
 * Supplies the WorkManager that AppModule.provideWorkManager returns for the Context resolved on
 * each get(), throwing NullPointerException instead of returning null.
 */
package app.di3;

import android.content.Context;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStateProvider implements dagger.internal.Factory<androidx.work.WorkManager> {
  private final javax.inject.Provider<Context> contextProvider;
  public AppStateProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public androidx.work.WorkManager get() {
    return provideAppState(contextProvider.get());
  }

  public static AppStateProvider create(javax.inject.Provider<Context> contextProvider) {
    return new AppStateProvider(contextProvider);
  }

  // Static, so code that already holds a Context can obtain the WorkManager without going through
  // the Provider.
  public static androidx.work.WorkManager provideAppState(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWorkManager(context));
  }
}
