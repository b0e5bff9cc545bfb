package app.di3;

import app.login.pinpad.LoginService;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenStoreProvider implements dagger.internal.Factory {
  // Returns a LoginService from the retrofit argument via ApiServiceModule.provideLoginService.
  public static LoginService provideTokenStore(retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideLoginService(retrofit));
  }
}
