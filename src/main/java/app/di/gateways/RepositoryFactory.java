/*
 * Supplies an UpdateDialogController that depends on VersionPrefs: get resolves the prefs from its
 * provider and passes them to VersionModule through provideRepository. The result is not cached,
 * and a null from the module raises an exception rather than reaching the caller.
 */
package app.di.gateways;

import app.update.UpdateDialogController;
import app.version.VersionPrefs;

import dagger.internal.Preconditions;

public final class RepositoryFactory implements dagger.internal.Factory<UpdateDialogController> {
  private final javax.inject.Provider<VersionPrefs> versionPrefsProvider;
  public RepositoryFactory(javax.inject.Provider<VersionPrefs> versionPrefsProvider) {
    this.versionPrefsProvider = versionPrefsProvider;
  }

  @Override
  public UpdateDialogController get() {
    return provideRepository(versionPrefsProvider.get());
  }

  public static RepositoryFactory create(javax.inject.Provider<VersionPrefs> versionPrefsProvider) {
    return new RepositoryFactory(versionPrefsProvider);
  }

  public static UpdateDialogController provideRepository(VersionPrefs versionPrefs) {
    return Preconditions.checkNotNullFromProvides(VersionModule.INSTANCE.provideUpdateDialogController(versionPrefs));
  }
}
