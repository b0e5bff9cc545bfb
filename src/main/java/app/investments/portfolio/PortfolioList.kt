/*
 * Gson wrapper for the "portfolios" array, which is null when that key is absent.
 */
package app.investments.portfolio

import com.google.gson.annotations.SerializedName

class PortfolioList(
    @SerializedName("portfolios") val portfolios: List<Portfolio>? = null
)
