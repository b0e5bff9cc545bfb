package app.di3;

import app.pulsar.PulsarOobApi;
import app.pulsar.PulsarService;
import auth.LoginManager;
import dagger.internal.Preconditions;
import java.net.URL;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlDependentProvider implements dagger.internal.Factory {
  // Returns the PulsarOobApi that OobModule.provideOobPulsarService builds from the service, URL
  // and login manager.
  public static PulsarOobApi provideUrlDependent(PulsarService pulsarService, URL url,
      LoginManager loginManager) {
    return Preconditions.checkNotNullFromProvides(OobModule.INSTANCE.provideOobPulsarService(pulsarService, url, loginManager));
  }
}
