/*
 * Supplies the android.webkit.CookieManager returned by CookieModule.provideCookieManager and
 * needs no inputs. Each call goes back to the module, a null result throws NullPointerException,
 * and CookieHandlerProvider takes this type.
 */
package app.di3;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookieManagerProvider implements dagger.internal.Factory<CookieManager> {
  public CookieManagerProvider() {
  }

  @Override
  public CookieManager get() {
    return provideCookieManager();
  }

  public static CookieManagerProvider create() {
    return new CookieManagerProvider();
  }

  public static CookieManager provideCookieManager() {
    return Preconditions.checkNotNullFromProvides(CookieModule.INSTANCE.provideCookieManager());
  }
}
