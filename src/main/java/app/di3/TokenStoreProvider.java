package app.di3;

import app.login.pinpad.LoginService;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenStoreProvider implements dagger.internal.d_2 {
  // Returns a LoginService from the retrofit argument via ApiServiceModule.provideLoginService.
  public static LoginService provideTokenStore(Gk.x_2 retrofit) {
    return Preconditions.c(ApiServiceModule.INSTANCE.provideLoginService(retrofit));
  }
}
