package filtersheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.AccountSearchAmountBinding
import app.ui.focus.setOnClickAction
import app.ui2.expandBottomSheet
import app.viewmodel3.AccountOperationsSearchViewModel
import com.priletia.app.accounts.operations.belgium.model.FilterAmount
import viewbinding.viewBinding

/**
 * Amount filter of the account operations search: a minimum and a maximum amount, applied to the
 * shared search view model (the type filter's sibling sheet). It needs no injection, so it has no Hilt base.
 */
class AccountSearchAmountBottomSheet : BottomSheetDialogFragment() {
    private val viewModel: AccountOperationsSearchViewModel by activityViewModels()
    val binding: AccountSearchAmountBinding by viewBinding { AccountSearchAmountBinding.inflate(layoutInflater) }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ) = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener { expandBottomSheet() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.apply {
        lifecycleOwner = this@AccountSearchAmountBottomSheet.viewLifecycleOwner
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The applied filter is shown when the sheet opens.
            viewModel.amountFilter.value?.let { applied ->
                maxInput.setText(applied.min?.let(::formatAmount).orEmpty())
                minInput.setText(applied.max?.let(::formatAmount).orEmpty())
            }
            setIsValid(readFilter() != null)
            minInput.doAfterTextChanged { setIsValid(readFilter() != null) }
            maxInput.doAfterTextChanged { setIsValid(readFilter() != null) }
            minButton.setOnClickListener { applyAndDismiss(readFilter()) }
            maxButton.setOnClickListener { applyAndDismiss(null) }
            iconView.setOnClickAction(::dismiss)
        }
    }

    /**
     * The amounts typed, with a comma read as the decimal separator; null when neither is given or
     * when the maximum is below the minimum (search_max_amount_equal_or_greater_than_min_error).
     */
    fun readFilter(): FilterAmount? {
        // The Impl binds minimum_amount to maxInput and maximum_amount to minInput.
        val min = binding.maxInput.text?.toString()?.replace(',', '.')?.toDoubleOrNull()
        val max = binding.minInput.text?.toString()?.replace(',', '.')?.toDoubleOrNull()
        if (min != null && max != null && max < min) return null
        return if (min == null && max == null) null else FilterAmount(min, max)
    }

    private fun formatAmount(amount: Double): String =
        if (amount % 1.0 == 0.0) amount.toLong().toString() else amount.toString()

    /**
     * Null clears the amount filter.
     */
    fun applyAndDismiss(filter: FilterAmount?) {
        viewModel.applyAmountFilter(filter)
        dismiss()
    }
}
