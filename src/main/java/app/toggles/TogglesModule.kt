package app.toggles

import app.toggles2.DevelopmentToggleStore
import app.transactions.FeatureToggles
import javax.inject.Provider

/**
 * The toggle sets the component hands out: the development set once it is chosen in the stored
 * preference, the release set otherwise (the same rule as TogglesStore).
 */
object TogglesModule {

    fun provideDevelopmentToggles(): FeatureToggles = DevelopmentToggles()

    fun provideReleaseToggles(): FeatureToggles = ReleaseToggleState()

    /**
     * Only the provider of the set in force is read.
     */
    fun provideToggles(
        store: DevelopmentToggleStore,
        developmentToggles: Provider<FeatureToggles>,
        releaseToggles: Provider<FeatureToggles>,
    ): FeatureToggles =
        if (store.usesDevelopmentToggles()) developmentToggles.get() else releaseToggles.get()
}
