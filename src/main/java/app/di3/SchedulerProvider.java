package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerProvider implements dagger.internal.Factory {
  // Returns the value of AppModule.provideLifecycleScope; takes no inputs.
  public static kotlinx.coroutines.CoroutineScope provideScheduler() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLifecycleScope());
  }
}
