package app.di3;

import app.errors.OobGateway;
import app.errors.PulsarInitializer;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSourceProvider implements dagger.internal.Factory {
  // Returns the PulsarInitializer that PulsarModule.provideDeviceRegistration builds on the OOB
  // gateway.
  public static PulsarInitializer provideDataSource(OobGateway oobGateway) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.provideDeviceRegistration(oobGateway));
  }
}
