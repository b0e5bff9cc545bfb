package app.di3;

import dagger.internal.Preconditions;
import java.net.URL;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlProvider implements dagger.internal.Factory<URL> {
  public UrlProvider() {
  }

  @Override
  public URL get() {
    return provideUrl();
  }

  public static UrlProvider create() {
    return new UrlProvider();
  }

  // Takes no inputs; the URL comes entirely from OobModule.provideOobUrl.
  public static URL provideUrl() {
    return Preconditions.checkNotNullFromProvides(OobModule.INSTANCE.provideOobUrl());
  }
}
