/*
 * Shows the internal creditor accounts held by an activity-scoped account view model, with a
 * spinner while loading and a banner row on failure or empty results. After the activity is
 * created, it registers observers and then decides from the stored creditor account's product name
 * whether selection mode applies. Only when selection is off does it start a load, and that load
 * goes through a connectivity check. Load states from internalAccountsState drive the spinner and
 * swap the list's adapter. Both the grouped-data observer and the DONE branch install a fresh
 * account adapter built from the current groups. Both view models are shared with the host
 * activity, so their state outlives this fragment.
 */
package app.payments.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import analytics.Analytics
import app.beneficiary.DebtorCreditorAccountListViewModel
import app.beneficiary.PaymentViewModel2
import com.priletia.app.databinding.PaymentInternatCreditorAccountBinding
import app.payments.adapters.DebtorAccountListAdapter
import app.payments.adapters.ErrorStateAdapter
import ui.adapter.ErrorBannerAdapter
import app.ui.focus.dpToPx
import app.util.ConnectivityHelper
import state.LoadState
import com.google.android.material.appbar.MaterialToolbar
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R
import java.util.concurrent.Callable

class CreditorAccountFragment : BaseSecondaryHiltFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: PaymentInternatCreditorAccountBinding
    private val authViewModel by activityViewModels<PaymentViewModel2>()
    private val accountViewModel by activityViewModels<DebtorCreditorAccountListViewModel>()

    /**
     * Replaced with a new instance each time non-empty groups arrive, and null until the first
     * time.
     */
    private var accountAdapter: DebtorAccountListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lazy value is read on the next line, so inflation happens at once; the binding's
        // lifecycle owner is the fragment itself, not its view lifecycle.
        val inflatedBinding by lazy {
            PaymentInternatCreditorAccountBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = this@CreditorAccountFragment
            }
        }
        binding = inflatedBinding
        return binding.root
    }

    /**
     * Observers are registered first, and any load is requested only afterwards.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        observeViewModels()

        val productName = accountViewModel.creditorAccount?.productName
        // For example, a productName of "External_Beneficiary" turns selection on. A null creditor
        // account gives a null name, and equals on a null receiver returns false here, so
        // selection stays off.
        accountViewModel.setSelectionEnabled(productName.equals("external_beneficiary", ignoreCase = true))

        // Accounts are loaded only when selection is off; otherwise nothing is requested from this
        // screen.
        if (!accountViewModel.getSelectionEnabled()){
            requestAuthThenLoad()
        }

    }

    private fun observeViewModels() {
        // Runs on each new value while the view is alive; a null or empty group list leaves the
        // list as it is.
        accountViewModel.internalAccountGroups.observe(viewLifecycleOwner) { groupedData ->

            groupedData?.accountGroups?.let { groups ->
                if (groups.size > 0) {
                    binding.internalCreditorList.visibility = View.VISIBLE

                    val creditorAccount = authViewModel.creditorAccount

                    val arguments = arguments
                    // Comes from the newInstance arguments; if it is absent, toString passes the
                    // text "null" to the adapter.
                    val requestCode = arguments?.getString("request_code")

                    // The creditor account number comes from the payment view model and is null
                    // when no creditor account is set.
                    accountAdapter = DebtorAccountListAdapter(accountViewModel.listener, requireContext(), requestCode.toString(), creditorAccount?.accountNumber)
                    binding.internalCreditorList.adapter = accountAdapter
                    accountAdapter?.setDebtorAccountLists(groups)
                    binding.internalCreditorList.adapter?.notifyDataSetChanged()
                }
            }
        }

        // Each LoadState in resource.data either toggles the spinner or replaces the list's
        // adapter.
        accountViewModel.internalAccountsState.observe(viewLifecycleOwner) { resource ->
            when (resource.data) {
                LoadState.LOADING -> binding.spinner.show()
                LoadState.DONE -> {
                    binding.spinner.hide()

                    // Reads the current groups directly, so the list is still filled when DONE
                    // arrives after the data has already been posted.
                    val groupedData = accountViewModel.internalAccountGroups.value
                    groupedData?.accountGroups
                        ?.takeIf { it.size > 0 }
                        ?.let { groups ->
                            binding.internalCreditorList.visibility = View.VISIBLE

                            val creditorAccount = authViewModel.creditorAccount

                            val arguments = arguments
                            val requestCode = arguments?.getString("request_code")

                            accountAdapter = DebtorAccountListAdapter(accountViewModel.listener, requireContext(), requestCode.toString(), creditorAccount?.accountNumber)
                            binding.internalCreditorList.adapter = accountAdapter
                            accountAdapter!!.setDebtorAccountLists(groups)
                            binding.internalCreditorList.adapter?.notifyDataSetChanged()
                        }
                }

                // Both error kinds show the same server error banner, padded 24dp on three sides
                // and 40dp at the bottom; tapping it retries through requestAuthThenLoad.
                LoadState.ERROR,
                LoadState.CONNECTION_ERROR -> {
                    binding.spinner.hide()
                    binding.internalCreditorList.adapter = ErrorBannerAdapter(
                        errorText = getString(R.string.server_error_msg),
                        left = dpToPx(24, resources),
                        top = dpToPx(24, resources),
                        right = dpToPx(24, resources),
                        bottom = dpToPx(40, resources),
                        listener = {
                            requestAuthThenLoad()
                        }
                    )
                    binding.internalCreditorList.adapter?.notifyDataSetChanged()
                }

                // The empty text depends on singleAccountOnly: payment_no_another_account when it
                // is set, and no_account otherwise.
                LoadState.NO_DATA  -> {
                    binding.spinner.hide()

                    binding.internalCreditorList.adapter = ErrorStateAdapter(
                        noDataText = getString(
                            if (accountViewModel.singleAccountOnly)
                                R.string.payment_no_another_account
                            else
                                R.string.no_account
                        ),
                        showIcon = true,
                        drawableId = R.drawable.ic_no_data,
                        false,
                        null
                    )
                    binding.internalCreditorList.adapter?.notifyDataSetChanged()
                }

                // A null state leaves the view unchanged.
                null -> Unit
            }
        }
    }

    /**
     * The screen is tracked and the toolbar menu cleared before the superclass resume runs.
     */
    override fun onResume() {

        Analytics.trackScreen("payment_internal_creditor_account")
        clearToolbarMenu()

        super.onResume()
    }

    /**
     * Acts only when the host is NewAuthActivity and the auth_toolbar view exists; otherwise it
     * does nothing.
     */
    private fun clearToolbarMenu() {
        (requireActivity() as? NewAuthActivity)
            ?.findViewById<MaterialToolbar>(com.priletia.app.R.id.auth_toolbar)
            ?.menu
            ?.clear()
    }

    /**
     * Loads creditor accounts when a network is available. Otherwise it shows the no-internet
     * dialog with a callback that pops the activity's back stack and returns null to satisfy
     * Callable.
     */
    private fun requestAuthThenLoad() {
        if (ConnectivityHelper.instance.isNetworkAvailable()) {
            accountViewModel.loadInternalCreditorAccounts()
        } else {
            ConnectivityHelper.instance.showNoInternetDialog(activity,
                Callable {
                    activity?.supportFragmentManager?.popBackStack()
                    null
                }
            )

        }
    }

    companion object {
        /**
         * Stores page_id, position and request_code as arguments; of these, only request_code is
         * read in this class.
         */
        fun newInstance(
            pageId: String,
            position: Int,
            requestCode: String
        ): CreditorAccountFragment {
            val fragment = CreditorAccountFragment()
            val args = Bundle()
            args.putString("page_id", pageId)
            args.putInt("position", position)
            args.putString("request_code", requestCode)
            fragment.arguments = args
            return fragment
        }
    }

}
