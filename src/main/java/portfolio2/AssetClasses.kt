/*
 * Gson-mapped breakdown of one portfolio by asset class, with the portfolio's total market value
 * and helpers that read across all classes' positions.
 */
package portfolio2

import com.priletia.shared.investments.model.AssetClass
import com.priletia.shared.investments.model.Position
import com.priletia.shared.models.formatter.Amount
import com.google.gson.annotations.SerializedName

data class AssetClasses(
    @field:SerializedName("assetClassesDetails") val assetClassesDetails: List<AssetClass>,
    @field:SerializedName("portfolioId") val portfolioId: String,
    @field:SerializedName("portfolioTotalMarketValue") val portfolioTotalMarketValue: Amount
) {
    /**
     * Recomputed on every read; a class whose positions are null adds nothing to the list.
     */
    val positions: List<Position>
        get() = assetClassesDetails.flatMap { it.positions.orEmpty() }

    /**
     * False for an empty list or when every class reports no positions.
     */
    fun hasActiveAssetClass(): Boolean =
        assetClassesDetails.any { !it.hasNoPositions() }
}
