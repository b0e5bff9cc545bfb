/*
 * Wires the archive-files Retrofit service into a PostboxArchiveRepository, and the service from
 * the first method feeds the second.
 */
package app.di.services

import postbox3.ArchiveFilesApi
import app.archive.repository.PostboxArchiveRepository
import app.coroutines.AppCoroutineDispatchers
import retrofit2.Retrofit

/**
 * Dependency Injection Module für Opinion (Meinung) Feature
 */
internal object OpinionModule {
    
    fun provideOpinionService(retrofit: Retrofit): ArchiveFilesApi {
        return retrofit.create(ArchiveFilesApi::class.java)
    }
    
    /**
     * Constructs a new repository on every call; nothing is cached here.
     */
    fun provideOpinionRepository(
        service: ArchiveFilesApi,
        dispatchers: AppCoroutineDispatchers
    ): PostboxArchiveRepository {
        return PostboxArchiveRepository(service, dispatchers)
    }
}
