/*
 * A Dagger factory that builds a SessionTimer in two steps. get first resolves SessionParameters
 * from its provider, then provideSessionTimer hands them to module.createSessionManager. Because
 * the parameters come through a provider, the timer is built from whatever that provider returns
 * at the time of each get call.
 */
package app.provider4;

import app.session.SessionParameters;
import app.session.timeout.SessionTimer;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SessionTimerFactory implements Factory<SessionTimer> {
  private final SessionModule module;
  private final javax.inject.Provider<SessionParameters> sessionParametersProvider;
  public SessionTimerFactory(SessionModule module, javax.inject.Provider<SessionParameters> sessionParametersProvider) {
    this.module = module;
    this.sessionParametersProvider = sessionParametersProvider;
  }

  @Override
  public SessionTimer get() {
    return provideSessionTimer(module, sessionParametersProvider.get());
  }

  public static SessionTimerFactory create(SessionModule module, javax.inject.Provider<SessionParameters> sessionParametersProvider) {
    return new SessionTimerFactory(module, sessionParametersProvider);
  }

  /**
   * Throws if the module returns a null manager.
   */
  public static SessionTimer provideSessionTimer(SessionModule module, SessionParameters sessionParameters) {
    return Preconditions.checkNotNullFromProvides(module.createSessionManager(sessionParameters));
  }
}
