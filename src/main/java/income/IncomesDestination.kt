/*
 * Sealed set of navigation targets. Incomes carries an asset class detail, a date range and an
 * isAllPositions flag that is false by default.
 */
package income

import com.priletia.feature.income.model.AssetClassDetail
import com.priletia.shared.investments.ui.daterangedialog.DateRange

sealed interface IncomesDestination {
    data class Incomes(
        val assetClassDetail: AssetClassDetail,
        val dateRange: DateRange,
        val isAllPositions: Boolean = false
    ) : IncomesDestination
}
