package app.providers;

import Gk.x_2;

import logon.LogonApi;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class ProviderFactoryTwo implements d_2 {
  public static LogonApi providesApiService(x_2 retrofit) {
    // LogonApi is built by PaymentModule from the given x_2 instance. The result then passes
    // through c_2.c.
    return c_2.c(PaymentModule.INSTANCE.provideApiService(retrofit));
  }
}
