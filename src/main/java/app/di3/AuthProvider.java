package app.di3;

import dagger.internal.Preconditions;
import storage.prefs.SecureStorage;
import token.PulsarTokenDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthProvider implements dagger.internal.d_2 {
  // Token details come from PulsarModule.provideEncryptedTokenStorage over the SecureStorage
  // passed in.
  public static PulsarTokenDetails provideAuth(SecureStorage secureStorage) {
    return Preconditions.c(PulsarModule.INSTANCE.provideEncryptedTokenStorage(secureStorage));
  }
}
