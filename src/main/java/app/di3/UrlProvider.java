package app.di3;

import dagger.internal.Preconditions;
import java.net.URL;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlProvider implements dagger.internal.d_2 {
  // Takes no inputs; the URL comes entirely from OobModule.provideOobUrl.
  public static URL provideUrl() {
    return Preconditions.c(OobModule.INSTANCE.provideOobUrl());
  }
}
