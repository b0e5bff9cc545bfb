/*
 * Dagger factory yielding a SigningRepository: get fetches a SigningBaseApi from its provider and
 * calls ApiServiceModule.provideRepository through the static create.
 */
package di.factory;

import app.payments.api.SigningBaseApi;

import app.payments.repository.SigningRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HandlerProviderFactory implements Factory<SigningRepository> {
  private final javax.inject.Provider<SigningBaseApi> apiProvider;
  public HandlerProviderFactory(javax.inject.Provider<SigningBaseApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SigningRepository get() {
    // Nothing is cached here; each get repeats both the provider lookup and the module call.
    return create(apiProvider.get());
  }

  public static HandlerProviderFactory create(javax.inject.Provider<SigningBaseApi> apiProvider) {
    return new HandlerProviderFactory(apiProvider);
  }

    public static SigningRepository create(SigningBaseApi api) {
        // A null repository from the module throws NullPointerException rather than being
        // returned.
        return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideRepository(api));
    }
}
