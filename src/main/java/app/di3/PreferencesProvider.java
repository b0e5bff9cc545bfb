package app.di3;

import app.session2.PulsarCookieApi;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesProvider implements dagger.internal.d_2 {
  // Returns a PulsarCookieApi from the retrofit argument via
  // ApiServiceModule.provideBusinessService.
  public static PulsarCookieApi providePreferences(Gk.x_2 retrofit) {
    return Preconditions.c(ApiServiceModule.INSTANCE.provideBusinessService(retrofit));
  }
}
