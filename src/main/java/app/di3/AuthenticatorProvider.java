package app.di3;

import app.connectivity.NoInternetInterceptor;

import dagger.internal.Preconditions;

import java.net.CookieHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticatorProvider implements dagger.internal.Factory {
  // Passes the interceptor, cookie handler and builder to NetworkModule.configureOkHttpBuilder and
  // returns the resulting builder.
  public static okhttp3.OkHttpClient.Builder provideAuthenticator(NoInternetInterceptor interceptor,
      CookieHandler cookieHandler, okhttp3.OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.configureOkHttpBuilder(interceptor, cookieHandler, builder));
  }
}
