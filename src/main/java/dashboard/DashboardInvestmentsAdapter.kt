/*
 * Shows the dashboard's investments as rows and, for users with basic access, fills each row with
 * the payment accounts linked to its portfolio. The adapter takes its RecyclerView's lifecycle
 * owner on attach. Each bind registers an observer on the view model's overviewState with that
 * owner: the observer shows a skeleton list while loading and a LinkedAccountsAdapter when done.
 * Each view holder keeps the observer it registered, so a rebind removes it first. Header taps go
 * to onInvestmentClicked, which either shows the host comparison popup or activates the portfolio
 * and opens the portfolios screen.
 */
package dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.accounts.AccountActionListener
import app.dashboard.hasBasicAccess
import app.dashboard.openPortfolios
import app.dashboard.showHostComparisonPopup
import app.databinding.DashboardInvestmentItemBinding
import app.dashboard.viewmodel.DashboardViewModel
import app.transactions.FeatureToggles
import com.priletia.app.R
import com.priletia.shared.investments.model.Investment
import com.priletia.shared.investments.model.Investment.InvestmentType
import com.priletia.shared.models.dashboard.payments.Account
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent
import ui.adapter.StaticLayoutAdapter
import state.LoadState

class DashboardInvestmentsAdapter(
    private var investments: List<Investment>,
    private val dashboardViewModel: DashboardViewModel?,
    private val linkedAccountCallBack: AccountActionListener,
    private val setActiveInvestment: (Investment) -> Unit,
    private val toggles: FeatureToggles,
) :
    RecyclerView.Adapter<DashboardInvestmentsAdapter.InvestmentViewHolder>() {
    class InvestmentViewHolder(val binding: DashboardInvestmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The overview observer of the investment the row was last bound to.
        var overviewObserver: Observer<LoadState>? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestmentViewHolder {
        val binding = DashboardInvestmentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InvestmentViewHolder(binding)
    }

    /**
     * Null until onAttachedToRecyclerView finds an owner; while it is null, binding registers no
     * observer and skips the linked accounts.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        lifecycleOwner = recyclerView.findViewTreeLifecycleOwner()
    }

    override fun onBindViewHolder(holder: InvestmentViewHolder, position: Int) {
        val binding = holder.binding
        val investment = investments[position]
        val context = binding.root.context

        // Bind the investment data to the view
        binding.setInvestment(investment)
        // A row is expanded only when the linked-accounts toggle is on.
        binding.setExpanded(toggles.isLinkedAccountsEnabled())
        binding.headerBinding.root.setOnClickListener { onInvestmentClicked(investment, this, context, it) }
        if (hasBasicAccess()){
            lifecycleOwner?.let { owner ->
                // A rebound row drops the observer of its former investment before it registers
                // its own. While the owner is active, LiveData delivers the current state to it
                // straight away.
                holder.overviewObserver?.let { dashboardViewModel?.overviewState?.removeObserver(it) }
                dashboardViewModel?.overviewState?.observe(owner, Observer<LoadState> { loadState ->
                    when (loadState) {
                        LoadState.LOADING -> {
                            binding.setShowProgress(true)
                            binding.investmentList.adapter =
                                StaticLayoutAdapter(R.layout.dashboard_linked_accounts_skeleton)
                        }

                        LoadState.DONE -> {
                            // Collects the accounts whose portfolioId matches that of the
                            // investment at the position captured at bind time. For example,
                            // accounts with portfolio ids A, B, A give two accounts for a row with
                            // A.
                            val linkedAccounts = mutableListOf<Account>()
                            for (payment in dashboardViewModel.portfolioAccounts) {
                                if (payment.portfolioId == investments[position].portfolioId) {
                                    linkedAccounts.add(payment)
                                }
                            }
                            // With no matching accounts, progress is hidden and the list's adapter
                            // is not replaced.
                            binding.setShowProgress(linkedAccounts.isNotEmpty())
                            if (linkedAccounts.isNotEmpty()) {
                                binding.investmentList.adapter = LinkedAccountsAdapter(
                                    linkedAccounts,
                                    linkedAccountCallBack
                                )
                            }
                        }

                        else -> binding.setShowProgress(false)
                    }
                }.also { holder.overviewObserver = it })

            }

        }
    }

    override fun getItemCount(): Int {
        return investments.size
    }

    init {
        setHasStableIds(true)
    }

    /**
     * The id is the investment's hashCode widened to Long, so equal investments share an id.
     */
    override fun getItemId(position: Int): Long {
        return investments[position].hashCode().toLong()
    }

    companion object {
        private fun onInvestmentClicked(
            investment: Investment,
            adapter: DashboardInvestmentsAdapter,
            context: Context,
            view: View,
        ) {
            // An inaccessible investment gets the comparison popup only when linked accounts are
            // off; with the toggle on, it falls through to the type check.
            if (!investment.isAccessible && !adapter.toggles.isLinkedAccountsEnabled()) {
                showHostComparisonPopup(
                    context,
                    InvestmentType.PORTFOLIO,
                )
                return
            }

            // Only a portfolio with a portfolioId reacts to a tap: the click is logged, the
            // investment is set active and the portfolios screen opens. Other types do nothing.
            when (investment.type) {
                InvestmentType.PORTFOLIO -> {
                    if (investment.portfolioId != null) {
                        Analytics.logEvent(AnalyticsEvent.DASHBOARD_PORTFOLIO_CLICK)
                        adapter.setActiveInvestment(investment)
                        openPortfolios(context)
                    }
                }

                else -> {}
            }
        }
    }
}
