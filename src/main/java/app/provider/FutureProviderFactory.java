/*
 * Dagger factory that supplies Analytics as the default object of a ServiceProvider. Each get()
 * call asks serviceProviderProvider for a ServiceProvider and passes it to createProvider, so the
 * result follows whatever that provider returns. A null default makes checkNotNullFromProvides
 * throw.
 */
package app.provider;

import analytics.Analytics;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FutureProviderFactory implements Factory<Analytics> {
  private final javax.inject.Provider<ServiceProvider> serviceProviderProvider;
  public FutureProviderFactory(javax.inject.Provider<ServiceProvider> serviceProviderProvider) {
    this.serviceProviderProvider = serviceProviderProvider;
  }

  @Override
  public Analytics get() {
    return createProvider(serviceProviderProvider.get());
  }

  /**
   * Only wraps the provider; nothing is fetched until get() runs.
   */
  public static FutureProviderFactory create(javax.inject.Provider<ServiceProvider> serviceProviderProvider) {
    return new FutureProviderFactory(serviceProviderProvider);
  }

    /**
     * Takes the default from serviceProvider, passes it through Preconditions.c, and returns it as
     * Analytics.
     */
    public static Analytics createProvider(ServiceProvider serviceProvider) {
        return Preconditions.checkNotNullFromProvides(serviceProvider.getDefault());
    }
}
