/*
 * Shows a bottom sheet where the user picks a credit, debit or any-type filter for the account
 * operations search. The binding is inflated lazily and its root becomes the fragment's view.
 * onViewCreated seeds the binding with the view model's current filter type and wires the taps.
 * Each option tap goes through applyTypeAndDismiss, which updates the shared view model before
 * closing the sheet. The icon only closes the sheet and leaves the filter unchanged.
 */
package app.cards.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.search.filter.CreditDebitFilter
import app.databinding.AccountSearchTypeBinding
import app.ui.focus.setOnClickAction
import app.ui2.expandBottomSheet
import viewbinding.viewBinding
import app.viewmodel3.AccountOperationsSearchViewModel

internal class AccountSearchTypeBottomSheet : BaseModuleSheetFragment() {
    /**
     * Scoped to the activity, so the chosen type lands in the same view model instance the search
     * screen reads.
     */
    private val viewModel: AccountOperationsSearchViewModel by activityViewModels()
    val binding: AccountSearchTypeBinding by viewBinding { AccountSearchTypeBinding.inflate(layoutInflater) }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ) = super.onCreateDialog(savedInstanceState).apply {
        // Expand the sheet fully once the dialog is shown
        setOnShowListener { expandBottomSheet() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.apply {
        // Lets data binding expressions in the layout follow the view's lifecycle instead of the
        // fragment's.
        lifecycleOwner = this@AccountSearchTypeBottomSheet.viewLifecycleOwner
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Passes the current value as-is, so the sheet can mark the active choice; it may be
            // null when no type is applied.
            setSearchType(viewModel.filterType.value)
            titleText.setOnClickListener(::onCreditClick)
            subtitleText.setOnClickListener(::onDebitClick)
            actionButton.setOnClickListener(::onAnyTypeClick)
            iconImage.setOnClickAction(::dismiss)
        }
    }

    private fun onCreditClick(v: View) = applyTypeAndDismiss(CreditDebitFilter.CREDIT)

    private fun onDebitClick(v: View) = applyTypeAndDismiss(CreditDebitFilter.DEBIT)

    /**
     * Null means "any type": it is handed to the view model unchanged.
     */
    private fun onAnyTypeClick(v: View) = applyTypeAndDismiss(null)

    /**
     * The filter is applied before dismiss, so the view model holds the new type once the sheet
     * closes.
     */
    fun applyTypeAndDismiss(type: CreditDebitFilter?) {
        viewModel.applyTypeFilter(type)
        dismiss()
    }

}
