/*
 * Turns one Income into the screen state and turns copy events into navigation actions. The
 * composable holds no state of its own: each recomposition rebuilds the detail rows from the fixed
 * label-to-value map. A single long-lived effect relays the events.
 */
package income.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.channels.ActionFlow
import app.investments.AmountStyle
import app.investments.Detail
import com.priletia.core.resources.R
import com.priletia.feature.income.model.Income
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow

/**
 * Presenter for the income details screen. Maps the selected [Income] to
 * [DetailRow]s and forwards [IncomeDetailsEvent]s as [IncomeDetailsNavigation] actions.
 */
@Composable
fun incomeDetailsPresenter(
    income: Income,
    events: Flow<IncomeDetailsEvent>,
    navigate: ActionFlow<IncomeDetailsNavigation>,
): IncomeDetailsState {
    // Keyed on Unit, so collection starts once when the presenter enters composition and is
    // cancelled when it leaves. Only CopyIsin events produce a ShowCopiedIsin action.
    LaunchedEffect(Unit) {
        events.collect { event ->
            if (event is IncomeDetailsEvent.CopyIsin) {
                navigate.send(IncomeDetailsNavigation.ShowCopiedIsin(event.isin))
            }
        }
    }

    // Rows keep the map's insertion order, rows with an empty value are dropped, and only the ISIN
    // row can be copied. For example, an Income with an empty ISIN yields no copyable row.
    val details = buildList {
        IncomeDetailFields(income)
            .filter { it.value.isNotEmpty() }
            .forEach { (label, value) ->
                add(
                    Detail(
                        titleId = label,
                        value = value,
                        canCopy = label == R.string.investments_income_isin,
                    )
                )
            }
    }

    // A missing net amount gives a refNetAmountValue of 0.0.
    return IncomeDetailsState(
        assetClass = income.getAssetClass(),
        instrName = income.getInstrName(),
        refNetAmount = income.getFormattedNetAmount(),
        refNetAmountValue = income.netAmount?.value ?: 0.0,
        detailAmountColorType = AmountStyle.Static,
        details = details.toImmutableList(),
    )
}

/**
 * The income detail labels ([R.string] ids) to display and the value each one
 * holds, in display order.
 */
private fun IncomeDetailFields(
    income: Income,
): Map<Int, String> = mapOf(
    R.string.investments_income_quantity to income.getFormattedQuantity(),
    R.string.investments_income_rate_asset_class to income.getFormattedExchRate(),
    R.string.investments_income_operation_date to income.getFormattedValueDate(),
    R.string.investments_income_summary_fees_and_taxes to income.getFormattedFeesAndTaxes(),
    R.string.investments_income_type to income.getIncomeTypeDenom(),
    R.string.investments_income_isin to income.getIsin(),
)
