package app.di3;

import app.connectivity.NoInternetInterceptor;

import dagger.internal.Preconditions;

import java.net.CookieHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticatorProvider implements dagger.internal.d_2 {
  // Passes the interceptor, cookie handler and builder to NetworkModule.configureOkHttpBuilder and
  // returns the resulting builder.
  public static ok.A_2.a_2 provideAuthenticator(NoInternetInterceptor interceptor,
      CookieHandler cookieHandler, ok.A_2.a_2 builder) {
    return Preconditions.c(NetworkModule.INSTANCE.configureOkHttpBuilder(interceptor, cookieHandler, builder));
  }
}
