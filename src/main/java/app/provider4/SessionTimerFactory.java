package app.provider4;

import app.session.SessionParameters;
import app.session.timeout.SessionTimer;
import dagger.internal.c_2;
import dagger.internal.d_2;

public final class SessionTimerFactory implements d_2 {
  public static SessionTimer provideSessionTimer(SessionModule module, SessionParameters sessionParameters) {
    // The timer comes from the module's session-manager builder, configured with the injected
    // session parameters.
    return c_2.c(module.createSessionManager(sessionParameters));
  }
}
