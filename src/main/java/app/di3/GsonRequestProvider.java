/*
 * Builds a DeviceService through OobModule.provideOobRepository from two API interfaces, the
 * coroutine dispatchers and a Gson instance. Each get() resolves the PulsarOobApi, OobApi,
 * dispatchers and Gson Providers in that order. It hands them to the static provideGsonRequest,
 * which rejects a null result. The inputs match the outputs of UrlDependentProvider,
 * ApiClientProvider, ConfigProvider and JsonParserProvider, and the DeviceService is the first
 * input of NetworkRepositoryProvider.
 */
package app.di3;

import app.coroutines.AppCoroutineDispatchers;
import app.device2.DeviceService;
import app.pulsar.PulsarOobApi;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import oob.stub.OobApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GsonRequestProvider implements dagger.internal.Factory<DeviceService> {
  private final javax.inject.Provider<PulsarOobApi> pulsarOobApiProvider;
  private final javax.inject.Provider<OobApi> oobApiProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;
  private final javax.inject.Provider<Gson> gsonProvider;
  // Only stores the four Providers; no API or Gson instance is obtained until get() runs.
  public GsonRequestProvider(javax.inject.Provider<PulsarOobApi> pulsarOobApiProvider, javax.inject.Provider<OobApi> oobApiProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.pulsarOobApiProvider = pulsarOobApiProvider;
    this.oobApiProvider = oobApiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeviceService get() {
    // A throwing Provider stops the call, so a failure in the PulsarOobApi Provider leaves the
    // OobApi, dispatchers and Gson unrequested.
    return provideGsonRequest(pulsarOobApiProvider.get(), oobApiProvider.get(), dispatchersProvider.get(), gsonProvider.get());
  }

  public static GsonRequestProvider create(javax.inject.Provider<PulsarOobApi> pulsarOobApiProvider, javax.inject.Provider<OobApi> oobApiProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new GsonRequestProvider(pulsarOobApiProvider, oobApiProvider, dispatchersProvider, gsonProvider);
  }

  public static DeviceService provideGsonRequest(PulsarOobApi pulsarOobApi,
      OobApi oobApi, AppCoroutineDispatchers dispatchers, Gson gson) {
    return Preconditions.checkNotNullFromProvides(OobModule.INSTANCE.provideOobRepository(pulsarOobApi, oobApi, dispatchers, gson));
  }
}
