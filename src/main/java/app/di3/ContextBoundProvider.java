/*
 * Supplies PulsarKeys from PulsarModule.providePulsarKeys for the Context resolved on each get(),
 * throwing NullPointerException on a null result. The keys are the single input of
 * ServiceProvider, whose PulsarService several other factories here take.
 */
package app.di3;

import android.content.Context;
import app.pulsar.PulsarKeys;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextBoundProvider implements dagger.internal.Factory<PulsarKeys> {
  private final javax.inject.Provider<Context> contextProvider;
  public ContextBoundProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PulsarKeys get() {
    return provideContextBound(contextProvider.get());
  }

  public static ContextBoundProvider create(javax.inject.Provider<Context> contextProvider) {
    return new ContextBoundProvider(contextProvider);
  }

  public static PulsarKeys provideContextBound(Context context) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.providePulsarKeys(context));
  }
}
