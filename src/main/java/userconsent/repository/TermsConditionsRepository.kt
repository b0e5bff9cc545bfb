/*
 * Implements TermsRepository on top of ConsentApi: each method hands one request to service and
 * returns its outcome as an ApiResult or a Result. Three methods switch to
 * dispatchers.ioDispatcher and wrap the call in safeApiResult. checkUserPreferenceGiven then
 * reduces the fetched preference list to a PreferenceMap for a single name. The consent update
 * instead reads a success flag from the returned JsonObject.
 */
package userconsent.repository

import app.consent.ConsentApi
import app.coroutines.AppCoroutineDispatchers
import app.preferences.model.PreferenceList
import app.preferences.model.PreferenceMap
import app.preferences.model.GetPricingConditionsResponse
import app.preferences.model.StorePreferences
import app.result.ApiResult
import com.google.gson.JsonObject
import network.util.safeApiResult
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

internal class TermsConditionsRepository(
    private val service: ConsentApi,
    private val dispatchers: AppCoroutineDispatchers
) : TermsRepository {

    override suspend fun storeUserPreference(preferenceName:String): ApiResult<StorePreferences> {
        return withContext(dispatchers.ioDispatcher) {
            safeApiResult {
                service.updateUserPreference(preferenceName)
            }
        }
    }

    override suspend fun getPricingConditions(): ApiResult<GetPricingConditionsResponse> {
        return withContext(dispatchers.ioDispatcher) {
            safeApiResult {
                service.getProfile()
            }
        }
    }

    /**
     * Runs on the caller's context, unlike the other methods here, which switch to the IO
     * dispatcher.
     */
    override suspend fun updateGemaltoConsentToServer(): Result<Boolean> {
        return try {
            // Any exception other than cancellation, including a success value that is not a
            // boolean, becomes a failure instead of being thrown.
            service.updateGemaltoConsent().parseSuccess()
        } catch (e: CancellationException) {
            // This catch must come before the generic one, since CancellationException is an
            // Exception; rethrowing it lets coroutine cancellation propagate.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun checkUserPreferenceGiven(preferenceName: String): ApiResult<PreferenceMap?> {
        return withContext(dispatchers.ioDispatcher) {
            when(val result = safeApiResult {
                service.getUserPreferences()
            }){
                is ApiResult.Failure -> result
                is ApiResult.Success -> {
                    // A Failure passes through unchanged, but a Success can still carry null when
                    // checkPreference finds no list.
                    ApiResult.Success(checkPreference(result.value,preferenceName))
                }
            }
        }
    }

    // Returns null when no preference list was delivered; otherwise whether the given preference is among the stored ones
    fun checkPreference(preferenceList: PreferenceList?, preferenceToCheck: String): PreferenceMap? {
        // Example: preferences named a and b, checked for b, yield PreferenceMap(b, true); a null
        // list or null preferences yields null.
        val list = preferenceList?.preferences?.map { it.preferenceName }
        return list?.let { PreferenceMap(preferenceToCheck, it.contains(preferenceToCheck)) }
    }

    private fun JsonObject.parseSuccess(): Result<Boolean> {
        // A response without a success key gives a NoSuchFieldException failure rather than a
        // default value.
        return if (this.has("success")) {
            Result.success(this.get("success").asBoolean)
        } else {
            Result.failure(NoSuchFieldException())
        }
    }
}//end class
