package app.provider4;

import app.session.SessionParameters;
import app.session.timeout.SessionTimer;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SessionTimerFactory implements Factory {
  public static SessionTimer provideSessionTimer(SessionModule module, SessionParameters sessionParameters) {
    // The timer comes from the module's session-manager builder, configured with the injected
    // session parameters.
    return Preconditions.checkNotNullFromProvides(module.createSessionManager(sessionParameters));
  }
}
