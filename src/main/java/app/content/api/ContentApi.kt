/*
 * Declares two Retrofit suspend GET calls that fetch a banner and a short disturbance for a
 * country code, returning the whole response. @Streaming leaves the body unbuffered.
 */
package app.content.api

import retrofit2.Response as ApiResponse
import banner.BannerContent
import com.priletia.shared.telmerex.model.ShortDisturbance
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ContentApi {
  @GET("/portalserver/content/banner")
  @Streaming
  suspend fun getBanner(
    @Query("countryCode") countryCode: String,
    @Query("source") source: String,
  ): ApiResponse<BannerContent>

  @GET("/portalserver/content/sdm")
  @Streaming
  suspend fun getShortDisturbance(
    @Query("countryCode") countryCode: String,
  ): ApiResponse<ShortDisturbance>
}
