/*
 * Gson-mapped income payload of per-asset-class details and a net amount; either may be absent,
 * leaving null.
 */
package app.income2

import com.google.gson.annotations.SerializedName
import com.priletia.feature.income.model.AssetClassDetail
import com.priletia.shared.models.formatter.Amount

data class Incomes(
    @SerializedName("assetClassesDetails") val assetClassesDetails: List<AssetClassDetail>? = null,
    @SerializedName("netAmount") val netAmount: Amount? = null,
)
