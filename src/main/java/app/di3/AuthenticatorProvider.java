/*
 * Passes a NoInternetInterceptor, a CookieHandler and an OkHttpClient.Builder to
 * NetworkModule.configureOkHttpBuilder and returns the builder it hands back, rejecting null. Its
 * input and output are both OkHttpClient.Builder, and that output type is what
 * OkHttpClientProvider turns into a client. The interceptor and cookie handler match what
 * ResponseCacheProvider and CookieHandlerProvider produce.
 */
package app.di3;

import app.connectivity.NoInternetInterceptor;

import dagger.internal.Preconditions;

import java.net.CookieHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticatorProvider implements dagger.internal.Factory<okhttp3.OkHttpClient.Builder> {
  private final javax.inject.Provider<NoInternetInterceptor> interceptorProvider;
  private final javax.inject.Provider<CookieHandler> cookieHandlerProvider;
  private final javax.inject.Provider<okhttp3.OkHttpClient.Builder> builderProvider;
  public AuthenticatorProvider(javax.inject.Provider<NoInternetInterceptor> interceptorProvider, javax.inject.Provider<CookieHandler> cookieHandlerProvider, javax.inject.Provider<okhttp3.OkHttpClient.Builder> builderProvider) {
    this.interceptorProvider = interceptorProvider;
    this.cookieHandlerProvider = cookieHandlerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public okhttp3.OkHttpClient.Builder get() {
    // The order of resolution is interceptor, cookie handler, then builder, so the builder
    // Provider is asked last, after the other two inputs exist.
    return provideAuthenticator(interceptorProvider.get(), cookieHandlerProvider.get(), builderProvider.get());
  }

  public static AuthenticatorProvider create(javax.inject.Provider<NoInternetInterceptor> interceptorProvider, javax.inject.Provider<CookieHandler> cookieHandlerProvider, javax.inject.Provider<okhttp3.OkHttpClient.Builder> builderProvider) {
    return new AuthenticatorProvider(interceptorProvider, cookieHandlerProvider, builderProvider);
  }

  public static okhttp3.OkHttpClient.Builder provideAuthenticator(NoInternetInterceptor interceptor,
      CookieHandler cookieHandler, okhttp3.OkHttpClient.Builder builder) {
    // Only non-null is checked here. Whether the returned builder is the same object as the one
    // passed in is decided by configureOkHttpBuilder.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.configureOkHttpBuilder(interceptor, cookieHandler, builder));
  }
}
