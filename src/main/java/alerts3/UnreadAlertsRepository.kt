package alerts3

import alerts2.Alerts
import app.result.ApiResult
import network.util.safeApiResult

/**
 * The alerts the user has not read yet, for the main shell's alerts badge.
 */
class UnreadAlertsRepository(private val service: AlertService) {

    suspend fun fetchUnreadAlertsCount(): ApiResult<Alerts> =
        safeApiResult { service.getUnreadAlertsCount() }
}
