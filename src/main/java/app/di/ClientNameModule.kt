/*
 * A Hilt module in the singleton component that builds ActiveClientHolder from the injected
 * ClientNameFormatter.
 */
package app.di

import app.clientname.ActiveClientHolder
import app.dashboard.ClientNameFormatter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object ClientNameModule {

    /**
     * The provider has no scope annotation, so each injection gets a new holder.
     */
    @Provides
    fun provideClientNameRepository(clientNameFormatter: ClientNameFormatter): ActiveClientHolder {
        return ActiveClientHolder(clientNameFormatter)
    }
}
