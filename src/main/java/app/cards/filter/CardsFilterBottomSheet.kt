/*
 * Shows the cards filter sheet from the cards_filter layout. Reset, clear and apply all run
 * applyFilter, which reloads operations through the activity-scoped view model and closes the
 * sheet. The icon only closes the sheet.
 */
package app.cards.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.priletia.app.R
import app.ui.focus.setOnClickAction
import app.viewmodel3.AccountOperationsSearchViewModel

internal class CardsFilterBottomSheet : BaseSheetFragment() {
    private val accountViewModel: AccountOperationsSearchViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.cards_filter, container, false
    ).apply {
        // All three buttons share one handler; none of them changes filter state here, they only
        // trigger a reload.
        setOnClickAction(R.id.reset_btn, ::applyFilter)
        setOnClickAction(R.id.clear_filter_btn, ::applyFilter)
        setOnClickAction(R.id.apply_btn, ::applyFilter)
        setOnClickAction(R.id.icon_img, ::dismiss)
    }

    /**
     * Reload starts before dismiss, while the fragment is still attached.
     */
    private fun applyFilter() {
        accountViewModel.loadOperations()
        dismiss()
    }

}
