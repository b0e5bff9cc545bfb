/*
 * Supplies a PulsarOobApi from OobModule.provideOobPulsarService, given the PulsarService, a
 * java.net.URL and a LoginManager. Each get() resolves them in that order and forwards them to the
 * static provideUrlDependent, which rejects a null result. The URL is the type UrlProvider builds
 * from a Context, and the LoginManager is the type HttpClientProvider supplies. The resulting API
 * is GsonRequestProvider's first input.
 */
package app.di3;

import app.pulsar.PulsarOobApi;
import app.pulsar.PulsarService;
import login.LoginManager;
import dagger.internal.Preconditions;
import java.net.URL;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlDependentProvider implements dagger.internal.Factory<PulsarOobApi> {
  private final javax.inject.Provider<PulsarService> pulsarServiceProvider;
  private final javax.inject.Provider<URL> urlProvider;
  private final javax.inject.Provider<LoginManager> loginManagerProvider;
  public UrlDependentProvider(javax.inject.Provider<PulsarService> pulsarServiceProvider, javax.inject.Provider<URL> urlProvider, javax.inject.Provider<LoginManager> loginManagerProvider) {
    this.pulsarServiceProvider = pulsarServiceProvider;
    this.urlProvider = urlProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PulsarOobApi get() {
    // If resolving the PulsarService throws, neither the URL nor the LoginManager is obtained.
    return provideUrlDependent(pulsarServiceProvider.get(), urlProvider.get(), loginManagerProvider.get());
  }

  public static UrlDependentProvider create(javax.inject.Provider<PulsarService> pulsarServiceProvider, javax.inject.Provider<URL> urlProvider, javax.inject.Provider<LoginManager> loginManagerProvider) {
    return new UrlDependentProvider(pulsarServiceProvider, urlProvider, loginManagerProvider);
  }

  public static PulsarOobApi provideUrlDependent(PulsarService pulsarService, URL url,
      LoginManager loginManager) {
    return Preconditions.checkNotNullFromProvides(OobModule.INSTANCE.provideOobPulsarService(pulsarService, url, loginManager));
  }
}
