/*
 * Gson-mapped compartment of a life insurance, with two derived values: positions flattens the
 * positions of all its asset classes into one list, and formattedMarketValue formats the amount
 * with the compartment's currency.
 */
package insurance

import com.google.gson.annotations.SerializedName
import com.priletia.shared.investments.model.AssetClass
import com.priletia.shared.investments.model.Position
import numbers.Formatters

data class CompartmentDetail(
    @SerializedName("compartment")  val compartment : String? = null,
    @SerializedName("compartmentCode")  val compartmentCode : String? = null,
    @SerializedName("actualWeight") val actualWeight : Double? = null,
    @SerializedName("marketValue") val marketValue : Double? = null,
    @SerializedName("currency") val currency : String? = null,
    @SerializedName("assetClassesDetails") val assetClassesDetails : List<AssetClass>? = null
) {
    /**
     * Null when assetClassesDetails is null, otherwise a new list in asset class order that skips
     * classes with null positions.
     */
    val positions: List<Position>?
        get() = assetClassesDetails?.fold(mutableListOf<Position>()) { acc, assetClass ->
            assetClass.positions?.let { acc.addAll(it) }
            acc
        }

    /**
     * Empty string when marketValue is null.
     */
    val formattedMarketValue : String
        get() = marketValue?.let { Formatters.formatAmount(it, currency) } ?: ""
}
