package feature.lastlogin.repository

import app.coroutines.AppCoroutineDispatchers
import app.config.FeatureFlags
import app.lastlogin.LastLoginApi
import app.lastlogin2.LastLoginFormatter
import app.result.ApiResult
import com.priletia.feature.lastlogin.model.LastLoginModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.util.safeApiResult

/**
 * Implementation of [LastLoginRepository]
 *
 * Handles fetching "last login" details from the backend API, updating internal state,
 * and computing display-friendly information such as user name and formatted last login date.
 */
class LastLoginRepositoryImpl(
    private val service: LastLoginApi,
    private val dispatchers: AppCoroutineDispatchers,
    private val lastLoginInfoFormatter: LastLoginFormatter,
) : LastLoginRepository {

    private val lastLoginMutable = MutableStateFlow<LastLoginModel?>(null)

    /** Public exposure of last login model as a read-only state flow. */
    override val lastLoginState: StateFlow<LastLoginModel?> = lastLoginMutable.asStateFlow()

    /**
     * Fetches last login details from the backend service.
     *
     * @return [ApiResult] wrapping the fetched [LastLoginModel] on success,
     * or failure if the call errors or returns invalid data.
     */
    override suspend fun fetchLastLoginDetails(): ApiResult<LastLoginModel> =
        withContext(dispatchers.ioDispatcher) {
            // Any thrown error or failed response yields null here, so both go to the failure
            // branch.
            val result = safeApiResult {
                service.fetchLastLogin()
            }
            val lastLoginModel = result.valueOrNull
            // On failure or invalid data the state flow keeps its previous value; it is not reset
            // to null.
            if (lastLoginModel != null && isValidLogin(lastLoginModel)) {
                // Both patterns are set before the model is published, so collectors never see it
                // without them.
                lastLoginModel.serverDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS"
                lastLoginModel.displayDateFormat = dateFormatPattern()

                lastLoginMutable.value = lastLoginModel
                ApiResult.Success(lastLoginModel)
            } else {
                ApiResult.Failure()
            }
        }

    /**
     * Validates if the fetched last login data is usable.
     */
    private fun isValidLogin(model: LastLoginModel): Boolean {
        val lastLoginDate = model.lastLogonAtFromServer
        // Only null or empty is rejected; a blank string still passes.
        return !lastLoginDate.isNullOrEmpty()
    }

    private fun dateFormatPattern(): String {
        // The flag is read on each fetch, so a toggle applies only to the next fetched model.
        return if (FeatureFlags.isNewDateFormatEnabled()) {
            DD_MM_YY_HH_MM_UHR_FORMAT
        } else {
            DD_MM_YY_HH_MM_FORMAT
        }
    }

    /**
     * Returns the display name of the user based on current data.
     * Combines first and last name if both are available; otherwise returns whichever exists.
     */
    private fun getDisplayName(): String {
        // Returns an empty name until a valid login has been fetched.
        val model = lastLoginMutable.value ?: return ""
        return when {
            model.firstName.isNullOrEmpty() && model.lastName.isNullOrEmpty() -> ""
            // A single available name is returned alone with no extra space, e.g. firstName "A",
            // lastName null gives "A".
            model.firstName.isNullOrEmpty().not() && model.lastName.isNullOrEmpty() -> model.firstName.toString()
            model.firstName.isNullOrEmpty() && model.lastName.isNullOrEmpty().not() -> model.lastName.toString()
            else -> "${model.firstName} ${model.lastName}"
        }
    }

    /**
     * Returns a formatted "last login" date string based on current data.
     */
    private fun getFormattedLastLogin(): String =
        lastLoginMutable.value?.let {
            // Formats the latest published model; empty string before the first valid fetch.
            lastLoginInfoFormatter.formatLastLogin(it)
        } ?: ""

    /**
     * Provides a Pair containing the user's display name and the formatted last login date.
     *
     * @return Pair<displayName, lastLoginDate>
     */
    override fun getDisplayInfo(): Pair<String, String> =
        Pair(getDisplayName(), getFormattedLastLogin())

    companion object {
        private const val DD_MM_YY_HH_MM_FORMAT = "dd/MM/yy '-' HH:mm"
        // Quoted text is literal, so this pattern ends with the word Uhr.
        private const val DD_MM_YY_HH_MM_UHR_FORMAT = "dd.MM.yy HH.mm 'Uhr'"
    }
}
