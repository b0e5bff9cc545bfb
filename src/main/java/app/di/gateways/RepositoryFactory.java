package app.di.gateways;

import app.update.UpdateDialogController;
import app.version.VersionPrefs;

import dagger.internal.Preconditions;

public final class RepositoryFactory implements dagger.internal.Factory {
  public static UpdateDialogController provideRepository(VersionPrefs versionPrefs) {
    // Despite the name, this yields the update dialog controller; null throws here.
    return Preconditions.checkNotNullFromProvides(VersionModule.INSTANCE.provideUpdateDialogController(versionPrefs));
  }
}
