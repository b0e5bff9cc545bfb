package app.data.di;

import retrofit2.Retrofit;

import app.consent.ConsentApi;
import dagger.internal.Factory;

public final class ClientFactory implements Factory{
  /**
   * Delegates to DataModule with the retrofit argument; no state is kept here.
   */
  public static ConsentApi provideClient(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideService(retrofit));
  }
}
