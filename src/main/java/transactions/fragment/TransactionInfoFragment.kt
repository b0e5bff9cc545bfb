package transactions.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.FeatureFlags
import app.transactions.FeatureToggles
import app.transactions.ui.FragmentTransactionsInfoBinding
import app.ui.viewBinding

class TransactionInfoFragment : FeatureBaseFragment() {

    /**
     * Must be assigned before onCreateView reaches the row checks in extended mode without
     * restricted mode. Otherwise reading it throws UninitializedPropertyAccessException.
     * Restricted mode short-circuits before it is read.
     */
    lateinit var toggles: FeatureToggles

    val binding: FragmentTransactionsInfoBinding by viewBinding {
        FragmentTransactionsInfoBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = this.binding
        // The title is shown only in extended mode.
        binding.title.visibility = if (FeatureFlags.isExtendedMode()) View.VISIBLE else View.GONE
        // Transaction type rows are hidden in restricted mode, or in extended mode when the toggle asks for it.
        binding.transactionBuy.visibility = if (!(FeatureFlags.isRestrictedMode() || (FeatureFlags.isExtendedMode() && toggles.isTransactionTypesHidden()))) View.VISIBLE else View.GONE
        // Same condition as the buy row. The four transaction rows always share one visibility, so
        // change them together.
        binding.transactionCancelled.visibility = if (!(FeatureFlags.isRestrictedMode() || (FeatureFlags.isExtendedMode() && toggles.isTransactionTypesHidden()))) View.VISIBLE else View.GONE
        binding.transactionPending.visibility = if (!(FeatureFlags.isRestrictedMode() || (FeatureFlags.isExtendedMode() && toggles.isTransactionTypesHidden()))) View.VISIBLE else View.GONE
        binding.transactionSell.visibility = if (!(FeatureFlags.isRestrictedMode() || (FeatureFlags.isExtendedMode() && toggles.isTransactionTypesHidden()))) View.VISIBLE else View.GONE
        return this.binding.root
    }

    companion object {
        const val ID = "transaction_info_fragment"
    }
}
