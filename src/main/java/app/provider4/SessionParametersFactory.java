/*
 * A Dagger factory that returns module.defaultSessionParameters on each get. It goes through the
 * static provideSessionParameters, which rejects a null result with a NullPointerException.
 */
package app.provider4;

import app.session.SessionParameters;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SessionParametersFactory implements Factory<SessionParameters> {
  private final SessionModule module;
  public SessionParametersFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public SessionParameters get() {
    return provideSessionParameters(module);
  }

  public static SessionParametersFactory create(SessionModule module) {
    return new SessionParametersFactory(module);
  }

  /**
   * get uses this static form, which takes the module as a parameter instead of reading the field.
   */
  public static SessionParameters provideSessionParameters(SessionModule module) {
    return Preconditions.checkNotNullFromProvides(module.defaultSessionParameters());
  }
}
