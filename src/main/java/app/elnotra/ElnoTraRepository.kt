/*
 * Gets the ElnoTra for a token and user from CreditElnoTraApi and returns the outcome as an
 * ApiResult.
 */
package app.elnotra

import app.coroutines.AppCoroutineDispatchers
import app.creditcard.CreditElnoTraApi
import app.result.ApiResult
import creditcard.operations.ElnoTra
import kotlinx.coroutines.withContext
import network.util.safeApiResult

public class ElnoTraRepository(
    private val service: CreditElnoTraApi,
    private val dispatchers: AppCoroutineDispatchers,
) {
    public suspend fun getElnoTra(
        tokenId: String,
        userId: String,
    ): ApiResult<ElnoTra> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult { service.fetchCreditElnoTra(tokenId, userId) }
        }
}
