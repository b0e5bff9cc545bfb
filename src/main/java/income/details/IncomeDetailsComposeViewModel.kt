/*
 * Holds the state for the income details screen. The Income is read once from saved state under
 * ARG_INCOME. uiState passes it, together with the event flow and the action flow, to
 * incomeDetailsPresenter, which builds each IncomeDetailsState.
 */
package income.details

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.channels.ActionFlow
import kg.ComposeViewModel
import com.priletia.feature.income.model.Income
import kotlinx.coroutines.flow.Flow

/**
 * ViewModel for the income details screen.
 *
 * The selected [Income] is read from [SavedStateHandle].
 */
class IncomeDetailsComposeViewModel(savedStateHandle: SavedStateHandle) :
    ComposeViewModel<IncomeDetailsState, IncomeDetailsEvent, IncomeDetailsNavigation>() {

    /**
     * Construction fails with an IllegalStateException when no value is stored under the key.
     */
    private val income: Income =
        savedStateHandle[ARG_INCOME] ?: error("$ARG_INCOME missing")

    @Composable
    override fun uiState(
        events: Flow<IncomeDetailsEvent>,
        action: ActionFlow<IncomeDetailsNavigation>,
    ): IncomeDetailsState = incomeDetailsPresenter(income, events, action)

    companion object {
        const val ARG_INCOME = "ARG_INCOME"
    }
}
