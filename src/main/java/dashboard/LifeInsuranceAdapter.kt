/*
 * Shows life-insurance investments as cards that open the portfolios screen when tapped.
 * onBindViewHolder binds the investment and sends card clicks to onLifeInsuranceClicked. That
 * function receives the adapter so that it can call the adapter's private setActiveInvestment
 * callback. Row ids come from each investment's hashCode, with stable ids turned on in init.
 */
package dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LifeInsuranceItemBinding
import app.dashboard.openPortfolios
import app.dashboard.showHostComparisonPopup
import com.priletia.shared.investments.model.Investment
import com.priletia.shared.investments.model.Investment.InvestmentType
import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent

class LifeInsuranceAdapter(
    private var investments: List<Investment>,
    private val setActiveInvestment: (Investment) -> Unit,
) :
    RecyclerView.Adapter<LifeInsuranceAdapter.LifeInsuranceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifeInsuranceViewHolder {
        val binding =
            LifeInsuranceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LifeInsuranceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LifeInsuranceViewHolder, position: Int) {
        val context = holder.binding.root.context
        val binding = holder.binding
        val investment = investments[position]
        binding.investment = investment
        binding.card.setOnClickListener { onLifeInsuranceClicked(investment, context, this, it) }
    }

    override fun getItemCount(): Int {
        return investments.size
    }

    init {
        setHasStableIds(true)
    }

    /**
     * Equal investments share an id, because the id is their hashCode widened to Long.
     */
    override fun getItemId(position: Int): Long {
        return investments[position].hashCode().toLong()
    }


    class LifeInsuranceViewHolder(val binding: LifeInsuranceItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private fun onLifeInsuranceClicked(
            insurance: Investment,
            context: Context,
            adapter: LifeInsuranceAdapter,
            view: View,
        ) {
            // An inaccessible entry shows the host comparison popup for life insurance and stops
            // here, whatever its type.
            if (!insurance.isAccessible) {
                showHostComparisonPopup(
                    context,
                    InvestmentType.LIFE_INSURANCE,
                )
                return
            }
            // Only LIFE_INSURANCE items react: the tap is logged, the item is passed to
            // setActiveInvestment, and then the portfolios screen opens. Other types do nothing.
            when (insurance.type) {
                InvestmentType.LIFE_INSURANCE -> {
                    Analytics.logEvent( AnalyticsEvent.DASHBOARD_LIFE_INSURANCE_CLICK)
                    adapter.setActiveInvestment(insurance)
                    openPortfolios(context)
                }

                else -> {}
            }
        }
    }
}
