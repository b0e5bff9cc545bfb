package app.di3;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;

import java.net.CookieHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookieHandlerProvider implements dagger.internal.Factory {
  // Builds the java.net.CookieHandler from the given WebView CookieManager via
  // CookieModule.provideCookieHandler.
  public static CookieHandler provideCookieHandler(CookieManager cookieManager) {
    return Preconditions.checkNotNullFromProvides(CookieModule.INSTANCE.provideCookieHandler(cookieManager));
  }
}
