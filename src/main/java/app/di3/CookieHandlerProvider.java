/*
 * Obtains a java.net.CookieHandler from CookieModule.provideCookieHandler, given the
 * android.webkit.CookieManager resolved on each get(), and rejects null. The CookieManager matches
 * what CookieManagerProvider supplies. The CookieHandler is one of the inputs
 * AuthenticatorProvider uses when configuring the OkHttp builder.
 */
package app.di3;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;

import java.net.CookieHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookieHandlerProvider implements dagger.internal.Factory<CookieHandler> {
  private final javax.inject.Provider<CookieManager> cookieManagerProvider;
  public CookieHandlerProvider(javax.inject.Provider<CookieManager> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieHandler get() {
    return provideCookieHandler(cookieManagerProvider.get());
  }

  public static CookieHandlerProvider create(javax.inject.Provider<CookieManager> cookieManagerProvider) {
    return new CookieHandlerProvider(cookieManagerProvider);
  }

  public static CookieHandler provideCookieHandler(CookieManager cookieManager) {
    return Preconditions.checkNotNullFromProvides(CookieModule.INSTANCE.provideCookieHandler(cookieManager));
  }
}
