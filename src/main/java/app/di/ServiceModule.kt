/*
 * Provides the unread-files count path. Retrofit builds UnreadFilesApi, and
 * UnreadFilesCountRepository wraps it together with the app dispatchers.
 */
package app.di

import app.clientname.UnreadFilesCountRepository
import app.coroutines.AppCoroutineDispatchers
import app.postbox.api.UnreadFilesApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object ServiceModule {

    /**
     * Despite the method name, this binds UnreadFilesCountRepository. It is unscoped, so each
     * injection creates a new repository.
     */
    @Provides
    fun provideServiceRepository(
        service: UnreadFilesApi,
        dispatchers: AppCoroutineDispatchers,
    ): UnreadFilesCountRepository = UnreadFilesCountRepository(service, dispatchers)

    @Provides
    fun provideServiceApi(retrofit: Retrofit): UnreadFilesApi = retrofit.create(UnreadFilesApi::class.java)
}
