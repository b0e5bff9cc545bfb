/*
 * Holds one position inside an asset class group of a Gson-parsed results payload; each field is
 * nullable with a null default, so absent JSON keys stay null.
 */
package app.results

import com.google.gson.annotations.SerializedName
import com.priletia.shared.models.formatter.Amount

data class ResultsPosition(
    @SerializedName("finalMarketValue")
    val finalMarketValue: Amount? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("initMarketValue")
    val initMarketValue: Amount? = null,
    @SerializedName("instrName")
    val instrName: String? = null,
    @SerializedName("isin")
    val isin: String? = null,
    @SerializedName("result")
    val result: Amount? = null,
    @SerializedName("resultChange")
    val resultChange: Amount? = null,
    @SerializedName("marketValueChange")
    val marketValueChange: Amount? = null
)
