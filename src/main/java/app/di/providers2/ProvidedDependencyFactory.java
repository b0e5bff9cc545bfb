package app.di.providers2;

import dagger.internal.d_2;

public final class ProvidedDependencyFactory implements d_2 {
  /**
   * Each call asks InitializerProvider.INSTANCE for an Initializer via createInitializer().
   */
  public static Initializer provide() {
    return dagger.internal.c_2.c(InitializerProvider.INSTANCE.createInitializer());
  }
}
