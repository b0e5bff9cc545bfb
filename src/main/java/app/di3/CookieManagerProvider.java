package app.di3;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookieManagerProvider implements dagger.internal.Factory {
  // Returns the WebView CookieManager from CookieModule.provideCookieManager; takes no inputs.
  public static CookieManager provideCookieManager() {
    return Preconditions.checkNotNullFromProvides(CookieModule.INSTANCE.provideCookieManager());
  }
}
