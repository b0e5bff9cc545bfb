package app.di3;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;

import java.net.CookieHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookieHandlerProvider implements dagger.internal.d_2 {
  // Builds the java.net.CookieHandler from the given WebView CookieManager via
  // CookieModule.provideCookieHandler.
  public static CookieHandler provideCookieHandler(CookieManager cookieManager) {
    return Preconditions.c(CookieModule.INSTANCE.provideCookieHandler(cookieManager));
  }
}
