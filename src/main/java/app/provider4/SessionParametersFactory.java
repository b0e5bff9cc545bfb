package app.provider4;

import app.session.SessionParameters;
import dagger.internal.c_2;
import dagger.internal.d_2;

public final class SessionParametersFactory implements d_2 {
  public static SessionParameters provideSessionParameters(SessionModule module) {
    // The module supplies the default parameter values; this method adds none of its own.
    return c_2.c(module.defaultSessionParameters());
  }
}
