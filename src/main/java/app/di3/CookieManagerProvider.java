package app.di3;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookieManagerProvider implements dagger.internal.d_2 {
  // Returns the WebView CookieManager from CookieModule.provideCookieManager; takes no inputs.
  public static CookieManager provideCookieManager() {
    return Preconditions.c(CookieModule.INSTANCE.provideCookieManager());
  }
}
