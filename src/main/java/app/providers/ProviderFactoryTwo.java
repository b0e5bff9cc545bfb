package app.providers;

import retrofit2.Retrofit;

import logon.LogonApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProviderFactoryTwo implements Factory {
  public static LogonApi providesApiService(Retrofit retrofit) {
    // LogonApi is built by PaymentModule from the given Retrofit instance. The result then passes
    // through Preconditions.c.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideApiService(retrofit));
  }
}
