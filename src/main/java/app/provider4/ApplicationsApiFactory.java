/*
 * A Dagger factory for ApplicationsApi. get takes a Retrofit from its provider on each call and
 * passes it, with the held SessionModule, to provideApplicationsApi, which builds the API through
 * module.createSessionApi.
 */
package app.provider4;

import retrofit2.Retrofit;
import app.api.ApplicationsApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationsApiFactory implements Factory<ApplicationsApi> {
  private final SessionModule module;
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public ApplicationsApiFactory(SessionModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationsApi get() {
    return provideApplicationsApi(module, retrofitProvider.get());
  }

  public static ApplicationsApiFactory create(SessionModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApplicationsApiFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException instead of returning null if createSessionApi yields null.
   */
  public static ApplicationsApi provideApplicationsApi(SessionModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createSessionApi(retrofit));
  }
}
