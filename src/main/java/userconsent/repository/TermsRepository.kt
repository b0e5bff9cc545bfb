/*
 * Declares the consent and terms operations: storing and checking a named user preference,
 * fetching pricing conditions, and sending a consent update whose outcome is a Kotlin Result
 * rather than an ApiResult.
 */
package userconsent.repository

import app.preferences.model.PreferenceMap
import app.preferences.model.GetPricingConditionsResponse
import app.preferences.model.StorePreferences
import app.result.ApiResult

interface TermsRepository {
    suspend fun storeUserPreference(preferenceName:String):ApiResult<StorePreferences>
    suspend fun getPricingConditions(): ApiResult<GetPricingConditionsResponse>
    suspend fun updateGemaltoConsentToServer(): Result<Boolean>
    suspend fun checkUserPreferenceGiven(preferenceName: String):ApiResult<PreferenceMap?>
}
