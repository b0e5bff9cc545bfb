/*
 * Declares suspend calls that load the short disturbance notice and the banner content, each
 * returning an ApiResult.
 */
package telmerex.repository

import app.result.ApiResult
import com.priletia.shared.telmerex.model.ShortDisturbance
import banner.BannerContent

interface ContentRepository {
    suspend fun getSdmContent(): ApiResult<ShortDisturbance>

    suspend fun getBannerContent(): ApiResult<BannerContent>
}
