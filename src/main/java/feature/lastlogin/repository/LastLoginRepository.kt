package feature.lastlogin.repository

import app.result.ApiResult
import com.priletia.feature.lastlogin.model.LastLoginModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository interface for managing LastLogin data.
 * Provides methods to fetch last login details from the server
 * and expose state updates.
 */
interface LastLoginRepository {

    /**
     * Exposes the latest [LastLoginModel] state as a state flow.
     * Holds `null` until valid data has been fetched.
     */
    val lastLoginState: StateFlow<LastLoginModel?>

    /**
     * Fetches the last login details from the server.
     *
     * @return [ApiResult] containing [LastLoginModel] on success
     * or an error on failure.
     */
        suspend fun fetchLastLoginDetails(): ApiResult<LastLoginModel>

    /**
     * Retrieves the basic logged-in user info.
     *
     * @return Pair containing display name and formatted last login string.
     */
    fun getDisplayInfo(): Pair<String, String>
}
