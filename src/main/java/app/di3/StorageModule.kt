/*
 * Creates a new UtilityProviderImpl on every call; nothing is cached.
 */
package app.di3

import app.util.UtilityProvider
import app.util.UtilityProviderImpl

object StorageModule {

    fun provideStorage(): UtilityProvider {
        return UtilityProviderImpl()
    }
}
