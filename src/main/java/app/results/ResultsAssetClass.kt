/*
 * Holds one Gson-parsed asset class group with its positions and totals, exposing its name and
 * code through the AssetLabel contract.
 */
package app.results

import com.google.gson.annotations.SerializedName
import com.priletia.shared.investments.model.AssetLabel
import com.priletia.shared.models.formatter.Amount

data class ResultsAssetClass(
    @SerializedName("assetClass")
    val assetClass: String? = null,
    @SerializedName("assetClassCode")
    val assetClassCode: String? = null,
    @SerializedName("positions")
    val positions: List<ResultsPosition>? = null,
    @SerializedName("result")
    val result: Amount? = null,
    @SerializedName("resultChange")
    val resultChange: Amount? = null
) : AssetLabel() {
    /**
     * Computed on each read from the parsed fields, so null whenever assetClass is null.
     */
    override val value: String? get() = assetClass

    override val code: String? get() = assetClassCode
}
