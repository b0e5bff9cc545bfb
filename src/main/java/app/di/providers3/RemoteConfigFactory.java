/*
 * Supplies a SelectedAccountHolder that needs no inputs, so the factory holds no providers; get
 * and the static provideRemoteConfig both ask SelectedAccountModule directly and reject a null
 * result.
 */
package app.di.providers3;

import app.accounts.SelectedAccountHolder;

import dagger.internal.Preconditions;

public final class RemoteConfigFactory implements dagger.internal.Factory<SelectedAccountHolder> {
  public RemoteConfigFactory() {
  }

  @Override
  public SelectedAccountHolder get() {
    return provideRemoteConfig();
  }

  public static RemoteConfigFactory create() {
    return new RemoteConfigFactory();
  }

  public static SelectedAccountHolder provideRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(SelectedAccountModule.INSTANCE.provideSelectedAccountHolder());
  }
}
