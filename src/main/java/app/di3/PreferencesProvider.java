/*
 * Obtains a PulsarCookieApi from ApiServiceModule.provideBusinessService using the Retrofit
 * resolved on each get(), throwing NullPointerException instead of returning null. It takes the
 * same Retrofit type as ApiClientProvider and TokenStoreProvider, and its output is an input of
 * SessionStoreProvider.
 */
package app.di3;

import app.session2.PulsarCookieApi;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesProvider implements dagger.internal.Factory<PulsarCookieApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public PreferencesProvider(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PulsarCookieApi get() {
    return providePreferences(retrofitProvider.get());
  }

  public static PreferencesProvider create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new PreferencesProvider(retrofitProvider);
  }

  public static PulsarCookieApi providePreferences(retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideBusinessService(retrofit));
  }
}
