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
public final class GsonRequestProvider implements dagger.internal.Factory {
  // Returns the DeviceService that OobModule.provideOobRepository builds from both OOB APIs, the
  // coroutine dispatchers and the Gson instance.
  public static DeviceService provideGsonRequest(PulsarOobApi pulsarOobApi,
      OobApi oobApi, AppCoroutineDispatchers dispatchers, Gson gson) {
    return Preconditions.checkNotNullFromProvides(OobModule.INSTANCE.provideOobRepository(pulsarOobApi, oobApi, dispatchers, gson));
  }
}
