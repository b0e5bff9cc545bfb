package app.di3;

import app.session2.PulsarCookieApi;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesProvider implements dagger.internal.Factory {
  // Returns a PulsarCookieApi from the retrofit argument via
  // ApiServiceModule.provideBusinessService.
  public static PulsarCookieApi providePreferences(retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideBusinessService(retrofit));
  }
}
