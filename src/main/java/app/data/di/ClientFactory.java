package app.data.di;

import Gk.x_2;

import app.consent.ConsentApi;
import dagger.internal.d_2;

public final class ClientFactory implements d_2{
  /**
   * Delegates to DataModule with the retrofit argument; no state is kept here.
   */
  public static ConsentApi provideClient(x_2 retrofit) {
    return dagger.internal.c_2.c(DataModule.INSTANCE.provideService(retrofit));
  }
}
