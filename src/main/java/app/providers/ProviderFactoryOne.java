package app.providers;

import app.coroutines.AppCoroutineDispatchers;

import logon.LogonApi;

import db.InitialPasswordRepository;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class ProviderFactoryOne implements d_2 {
  public static InitialPasswordRepository providesRepository(LogonApi api,
      AppCoroutineDispatchers appCoroutineDispatchers) {
    // The repository is built by PaymentModule from the given API and dispatchers. The result then
    // passes through c_2.c before it is returned.
    return c_2.c(PaymentModule.INSTANCE.provideRepository(api, appCoroutineDispatchers));
  }
}
