package app.income2

import androidx.annotation.StringRes
import com.priletia.core.resources.R

/**
 * The fields the incomes list can be sorted on; textRes names the field in the sort menu.
 */
enum class SortField(@StringRes val textRes: Int) {
    DATE(R.string.investments_income_date),
    NAME(R.string.investments_income_instrument_name),
    AMOUNT(R.string.investments_income_summary_net)
}
