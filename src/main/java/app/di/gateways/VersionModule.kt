package app.di.gateways

import android.content.Context
import app.coroutines.AppCoroutineDispatchers
import app.update.UpdateDialogController
import app.version.VersionPrefs
import app.version.VersionRepository
import app.version.api.VersionCheckApi
import retrofit2.Retrofit

/**
 * The app version check: its API, the repository asking it, the stored version answers and the
 * update dialog reading them. Each call builds a new instance; the component keeps the ones it
 * shares.
 */
object VersionModule {

    fun provideVersionCheckApi(retrofit: Retrofit): VersionCheckApi =
        retrofit.create(VersionCheckApi::class.java)

    fun provideVersionRepository(
        versionCheckApi: VersionCheckApi,
        dispatchers: AppCoroutineDispatchers
    ): VersionRepository = VersionRepository(versionCheckApi, dispatchers)

    fun provideVersionPrefs(context: Context): VersionPrefs = VersionPrefs(context)

    fun provideUpdateDialogController(versionPrefs: VersionPrefs): UpdateDialogController =
        UpdateDialogController(versionPrefs)
}
