/*
 * Supplies a java.net.URL by resolving a Context on each get() and passing it to the static
 * provideUrl, which throws NullPointerException if OobModule returns null. UrlDependentProvider
 * takes a URL of this type.
 */
package app.di3;

import android.content.Context;
import dagger.internal.Preconditions;
import java.net.URL;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlProvider implements dagger.internal.Factory<URL> {
  private final javax.inject.Provider<Context> contextProvider;
  public UrlProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public URL get() {
    return provideUrl(contextProvider.get());
  }

  public static UrlProvider create(javax.inject.Provider<Context> contextProvider) {
    return new UrlProvider(contextProvider);
  }

  // Returns the URL OobModule.provideOobUrl builds from the given Context.
  public static URL provideUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(OobModule.INSTANCE.provideOobUrl(context));
  }
}
