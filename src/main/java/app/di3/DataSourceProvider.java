/*
 * Supplies a PulsarInitializer from PulsarModule.provideDeviceRegistration, whose only input is
 * the OobGateway resolved on each get(). The OobGateway is the type RemoteSourceProvider builds
 * from five dependencies. A null result throws NullPointerException.
 */
package app.di3;

import app.errors.OobGateway;
import app.errors.PulsarInitializer;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSourceProvider implements dagger.internal.Factory<PulsarInitializer> {
  private final javax.inject.Provider<OobGateway> oobGatewayProvider;
  public DataSourceProvider(javax.inject.Provider<OobGateway> oobGatewayProvider) {
    this.oobGatewayProvider = oobGatewayProvider;
  }

  @Override
  public PulsarInitializer get() {
    return provideDataSource(oobGatewayProvider.get());
  }

  public static DataSourceProvider create(javax.inject.Provider<OobGateway> oobGatewayProvider) {
    return new DataSourceProvider(oobGatewayProvider);
  }

  public static PulsarInitializer provideDataSource(OobGateway oobGateway) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.provideDeviceRegistration(oobGateway));
  }
}
