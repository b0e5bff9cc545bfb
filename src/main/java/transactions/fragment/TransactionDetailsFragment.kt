/*
 * Shows details of the transaction or order selected in an activity-scoped view model: a header
 * with a name and an amount, and a key/value list below it. onCreateView returns the root of the
 * delegate-held binding. onViewCreated fills the header and list from whichever selections are
 * non-null, and leaves them empty when both are null.
 */
package transactions.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.transactions.viewmodel.TransactionSelectionViewModel
import ui.adapter.KeyValueAdapter
import app.ui.dialog.MoneyFormatter
import rg.ViewBindingDelegate
import com.priletia.core.resources.R
import app.investments.binding.DetailsFragmentBinding as FragmentDetailsBinding

class TransactionDetailsFragment : BaseFragment() {
    // The inflater passed in is ignored; the fragment's own layoutInflater is used.
    private val binding by ViewBindingDelegate(this) { FragmentDetailsBinding.inflate(layoutInflater) }
    /**
     * Scoped to the hosting activity, so the selection is shared with other fragments of that
     * activity.
     */
    private val viewModel: TransactionSelectionViewModel by activityViewModels()

    companion object {
        const val ID = "transaction_details_fragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.selectedTransaction?.let { trx ->
            binding.headerBinding.apply {
                setTitle(trx.displayInstrName)
                setSubTitle(trx.formatRefNetAmount())
                // The spoken amount comes from refNetAmount, while the visible subtitle comes from
                // formatRefNetAmount. A null amount is announced as zero rather than skipped.
                subTitleView.contentDescription = MoneyFormatter.amountInWords(
                    trx.refNetAmount?.value ?: 0.0,
                    eurosWords = view.context.getString(R.string.dashboard_loans_euros_wording),
                    singularCent = view.context.getString(R.string.dashboard_loans_singular_cent_wording),
                    pluralCent = view.context.getString(R.string.dashboard_loans_plural_cent_wording)
                )
            }
            val displayFields = trx.getDisplayFields(requireContext())
            // A new adapter is set each time and replaces any earlier list contents.
            binding.detailsList.adapter = KeyValueAdapter(displayFields)
        }

        // This is not an else branch. If both selections are set, this block runs second, and its
        // title, subtitle, description and adapter overwrite the transaction's.
        viewModel.selectedOrder?.let { order ->
            binding.headerBinding.apply {
                setTitle(order.instrNameOrDash)
                setSubTitle(order.refGrossAmountText)
                // This uses the gross amount, whereas the transaction branch uses the net amount.
                // A null amount is again treated as 0.0.
                subTitleView.contentDescription = MoneyFormatter.amountInWords(
                    order.refGrossAmount?.value ?: 0.0,
                    eurosWords = view.context.getString(R.string.dashboard_loans_euros_wording),
                    singularCent = view.context.getString(R.string.dashboard_loans_singular_cent_wording),
                    pluralCent = view.context.getString(R.string.dashboard_loans_plural_cent_wording)
                )
            }
            val displayFields = order.getDisplayFields(requireContext())
            binding.detailsList.adapter = KeyValueAdapter(displayFields)
        }
    }
}
