/*
 * Wires the last-login dependencies by hand: Retrofit builds the API service, the formatter wraps
 * the Crashlytics instance, and the repository takes that service, the coroutine dispatchers and
 * the formatter, so both must be built before it.
 */
package di.crashlytics

import app.coroutines.AppCoroutineDispatchers
import app.lastlogin.LastLoginApi
import app.lastlogin2.LastLoginFormatter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import feature.lastlogin.repository.LastLoginRepository
import feature.lastlogin.repository.LastLoginRepositoryImpl
import retrofit2.Retrofit

object LastLoginModule {
    fun provideLastLoginRepository(
        service: LastLoginApi,
        dispatchers: AppCoroutineDispatchers,
        lastLoginInfoFormatter: LastLoginFormatter
    ): LastLoginRepository = LastLoginRepositoryImpl(service, dispatchers, lastLoginInfoFormatter)

    fun provideLastLoginService(retrofit: Retrofit): LastLoginApi =
        retrofit.create(LastLoginApi::class.java)

    fun provideLastLoginInfoFormatter(firebase: FirebaseCrashlytics) =
        LastLoginFormatter(firebase)
}
