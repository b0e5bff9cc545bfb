package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerProvider implements dagger.internal.d_2 {
  // Returns the value of AppModule.provideLifecycleScope; takes no inputs.
  public static ak.M_2 provideScheduler() {
    return Preconditions.c(AppModule.INSTANCE.provideLifecycleScope());
  }
}
