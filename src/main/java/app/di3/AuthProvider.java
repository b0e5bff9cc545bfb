package app.di3;

import dagger.internal.Preconditions;
import storage.prefs.SecureStorage;
import token.PulsarTokenDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthProvider implements dagger.internal.Factory {
  // Token details come from PulsarModule.provideEncryptedTokenStorage over the SecureStorage
  // passed in.
  public static PulsarTokenDetails provideAuth(SecureStorage secureStorage) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.provideEncryptedTokenStorage(secureStorage));
  }
}
