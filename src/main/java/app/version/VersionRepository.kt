/*
 * Fetches version-check data on the IO dispatcher, with the API call wrapped in safeApiResult so
 * callers receive an ApiResult instead of a raw response.
 */
package app.version

import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import app.update.BuildVariantInfo
import app.util.AppUtils
import app.version.api.VersionCheckApi
import com.priletia.app.checkversion.response.VersionInfoResponse
import kotlinx.coroutines.withContext
import network.util.safeApiResult

class VersionRepository(
    private val api: VersionCheckApi,
    private val dispatchers: AppCoroutineDispatchers,
) {

    suspend fun getVersionInfo(): ApiResult<VersionInfoResponse> {
        return withContext(dispatchers.ioDispatcher) {
            safeApiResult {
                val buildVariantInfo = BuildVariantInfo()

                // The build variant name is sent as the country code and its platform code as the
                // release type, while the OS is always Android.
                api.checkVersion(
                    countryCode = buildVariantInfo.getVariantName(),
                    os = "Android",
                    versionCode = AppUtils.getAppVersionCode(),
                    releaseType = buildVariantInfo.platformCode
                )
            }
        }
    }
}
