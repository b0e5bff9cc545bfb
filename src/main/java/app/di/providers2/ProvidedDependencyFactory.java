/*
 * Dagger factory for Initializer: get and the static provide both call
 * InitializerProvider.INSTANCE.createInitializer each time, with no caching here.
 */
package app.di.providers2;

import dagger.internal.Factory;

public final class ProvidedDependencyFactory implements Factory<Initializer> {
  public ProvidedDependencyFactory() {
  }

  @Override
  public Initializer get() {
    return provide();
  }

  public static ProvidedDependencyFactory create() {
    return new ProvidedDependencyFactory();
  }

  public static Initializer provide() {
    // checkNotNullFromProvides throws if createInitializer returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InitializerProvider.INSTANCE.createInitializer());
  }
}
