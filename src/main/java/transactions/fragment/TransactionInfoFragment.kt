/*
 * Builds the transaction info screen, showing the title only in extended mode and showing or
 * hiding the four transaction type rows from global feature flags and the injected toggles. The
 * binding is inflated from the fragment's layoutInflater, and onCreateView sets every visibility
 * before returning its root.
 */
package transactions.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.FeatureFlags
import app.transactions.FeatureToggles
import app.transactions.ui.FragmentTransactionsInfoBinding
import viewbinding.viewBinding

class TransactionInfoFragment : FeatureBaseFragment() {

    /**
     * Must be assigned before onCreateView when restricted mode is off and extended mode is on,
     * because only then is it read; an unassigned lateinit throws there.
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
        binding.titleView.visibility = if (FeatureFlags.isExtendedMode()) View.VISIBLE else View.GONE
        // Transaction type rows are hidden in restricted mode, or in extended mode when the toggle asks for it.
        binding.buyView.visibility = if (!(FeatureFlags.isRestrictedMode() || (FeatureFlags.isExtendedMode() && toggles.isTransactionTypesHidden()))) View.VISIBLE else View.GONE
        // Each row repeats the same condition, so all four rows always end up with one shared
        // visibility; for example restricted off, extended on and types hidden gives GONE.
        binding.cancelledView.visibility = if (!(FeatureFlags.isRestrictedMode() || (FeatureFlags.isExtendedMode() && toggles.isTransactionTypesHidden()))) View.VISIBLE else View.GONE
        binding.pendingView.visibility = if (!(FeatureFlags.isRestrictedMode() || (FeatureFlags.isExtendedMode() && toggles.isTransactionTypesHidden()))) View.VISIBLE else View.GONE
        binding.sellView.visibility = if (!(FeatureFlags.isRestrictedMode() || (FeatureFlags.isExtendedMode() && toggles.isTransactionTypesHidden()))) View.VISIBLE else View.GONE
        // Returns the root of the same binding configured above.
        return this.binding.root
    }

    companion object {
        /**
         * Fixed string key for this fragment; nothing in this class reads it.
         */
        const val ID = "transaction_info_fragment"
    }
}
