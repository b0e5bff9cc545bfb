/*
 * Binds PaymentNavigator, built from the injected FeatureToggles.
 */
package app.di

import app.dashboard.PaymentNavigator
import app.transactions.FeatureToggles
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class FeatureToggleModule {

    /**
     * The method name does not matter to Dagger. The binding is keyed by its PaymentNavigator
     * return type.
     */
    @Provides
    fun provideFeatureToggleSource(toggles: FeatureToggles): PaymentNavigator {
        return PaymentNavigator(toggles)
    }
}
