package portfolio2

import com.priletia.shared.investments.model.AssetClass
import com.priletia.shared.investments.model.Position
import com.priletia.shared.models.formatter.Amount
import e6.c_2

data class AssetClasses(
    @field:c_2("assetClassesDetails") val assetClassesDetails: List<AssetClass>,
    @field:c_2("portfolioId") val portfolioId: String,
    @field:c_2("portfolioTotalMarketValue") val portfolioTotalMarketValue: Amount
) {
    /**
     * Recomputed on every read; a class with null positions contributes nothing.
     */
    val positions: List<Position>
        get() = assetClassesDetails.flatMap { it.positions.orEmpty() }

    /**
     * False for an empty list; true once any class reports positions.
     */
    fun hasActiveAssetClass(): Boolean =
        assetClassesDetails.any { !it.hasNoPositions() }
}
