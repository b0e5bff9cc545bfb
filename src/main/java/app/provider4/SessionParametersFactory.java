package app.provider4;

import app.session.SessionParameters;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SessionParametersFactory implements Factory {
  public static SessionParameters provideSessionParameters(SessionModule module) {
    // The module supplies the default parameter values; this method adds none of its own.
    return Preconditions.checkNotNullFromProvides(module.defaultSessionParameters());
  }
}
