/*
 * Supplies a LoginManager from AuthModule.provideLoginManager with no inputs, checked for null on
 * each call. ErrorMapperProvider and UrlDependentProvider take this type.
 */
package app.di3;

import login.LoginManager;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpClientProvider implements dagger.internal.Factory<LoginManager> {
  public HttpClientProvider() {
  }

  @Override
  public LoginManager get() {
    return provideHttpClient();
  }

  public static HttpClientProvider create() {
    return new HttpClientProvider();
  }

  public static LoginManager provideHttpClient() {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideLoginManager());
  }
}
