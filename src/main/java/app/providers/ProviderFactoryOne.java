package app.providers;

import app.coroutines.AppCoroutineDispatchers;

import logon.LogonApi;

import db.InitialPasswordRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProviderFactoryOne implements Factory {
  public static InitialPasswordRepository providesRepository(LogonApi api,
      AppCoroutineDispatchers appCoroutineDispatchers) {
    // The repository is built by PaymentModule from the given API and dispatchers. The result then
    // passes through Preconditions.c before it is returned.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideRepository(api, appCoroutineDispatchers));
  }
}
