/*
 * Supplies the CoroutineScope returned by AppModule.provideLifecycleScope with no inputs and
 * checks each result for null. CacheConfigProvider takes a scope of this type to build its data
 * observer.
 */
package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerProvider implements dagger.internal.Factory<kotlinx.coroutines.CoroutineScope> {
  public SchedulerProvider() {
  }

  @Override
  public kotlinx.coroutines.CoroutineScope get() {
    return provideScheduler();
  }

  public static SchedulerProvider create() {
    return new SchedulerProvider();
  }

  public static kotlinx.coroutines.CoroutineScope provideScheduler() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLifecycleScope());
  }
}
