/*
 * Converts AssetClassDetail income groups into IncomeCategory display items. The icon comes from
 * assetClassCode when it is set, otherwise from code via IncomeIconResolver. A group without an
 * icon, value or net amount is dropped.
 */
package income.mapper

import app.income2.IncomeIconResolver
import app.overview.IncomeCategory
import com.priletia.feature.income.model.AssetClassDetail
import com.priletia.shared.investments.model.iconRes

class AssetClassMapper {
    fun mapDetails(incomeGroups: List<AssetClassDetail>): List<IncomeCategory> =
        incomeGroups
            .mapNotNull {
                // The code is only resolved when no asset class code is present.
                val assetClassCode = it.assetClassCode
                val icon = if (assetClassCode != null) {
                    assetClassCode.iconRes
                } else {
                    it.code?.let { IncomeIconResolver.iconFor(it) }
                }
                // Any single missing field drops the group. Surviving groups keep their input
                // order, and an empty input returns an empty list.
                if (icon == null || it.value == null || it.netAmount == null) {
                    null
                } else {
                    IncomeCategory(
                        iconRes = icon,
                        title = it.value.orEmpty(),
                        amount = it.netAmount
                    )
                }
            }
}
