package app.di3;

import app.pulsar.PulsarKeys;
import app.pulsar.PulsarService;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceProvider implements dagger.internal.Factory {
  // Returns the PulsarService that PulsarModule.providePulsarService builds from the given keys.
  public static PulsarService provideService(PulsarKeys pulsarKeys) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.providePulsarService(pulsarKeys));
  }
}
