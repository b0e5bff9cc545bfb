/*
 * Shows portfolios as a single-choice list, and binds each row to its portfolio with a wallet icon
 * and a spoken label. The row whose id matches selectedPortfolioId is drawn selected when bound.
 * Tapping a row's divider moves the selection through the remembered binding and passes the
 * portfolio to onPortfolioClick. The selected flag is kept both on the binding and on the divider
 * view.
 */
package app.portfolio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.investments.portfolio.Portfolio
import app.investments.positions.InvestmentLabels
import com.priletia.core.resources.R
import portfolio.binding.PortfolioItemBinding

internal class PortfolioAdapter(
    private val portfolios: List<Portfolio>,
    private val selectedPortfolioId: String?,
    private val onPortfolioClick: (Portfolio) -> Unit
) : RecyclerView.Adapter<PortfolioAdapter.PortfolioViewHolder>() {

    private var selectedBinding: PortfolioItemBinding? = null

    init {
        // Item ids come from each portfolio's hashCode, so a row keeps its id only while that
        // hashCode is unchanged.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = portfolios[position].hashCode().toLong()

    override fun getItemCount(): Int = portfolios.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PortfolioViewHolder {
        val binding = PortfolioItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return PortfolioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PortfolioViewHolder, position: Int) {
        val binding = holder.binding
        val portfolio = portfolios[position]
        binding.setPortfolio(portfolio)
        binding.leadingIcon?.setImageResource(R.drawable.pr_wallets_wallet)

        // The spoken label counts from one: position 0 is announced as portfolio 1, followed by
        // the portfolio's own description.
        binding.root.context.let { context ->
            holder.itemView.contentDescription = holder.itemView.context.getString(
                R.string.portfolio_portfolioSwitcher_portfolio_acc,
                (position + 1).toString(),
                InvestmentLabels.describePortfolio(portfolio, context)
            )
        }

        // Selection on bind follows the constructor id. Clicks change only selectedBinding, not
        // selectedPortfolioId.
        if (portfolio.id == selectedPortfolioId) {
            selectedBinding = binding
            binding.setSelected(true)
            binding.divider.isSelected = true
        } else {
            // The reference is dropped when a recycled holder no longer shows the selected
            // portfolio.
            if (selectedBinding === binding) selectedBinding = null
            binding.setSelected(false)
            binding.divider.isSelected = false
        }

        binding.divider.setOnClickListener {
            // Toggle selected item
            selectedBinding?.setSelected(false)
            selectedBinding?.divider?.isSelected = false
            binding.setSelected(true)
            binding.divider.isSelected = true
            selectedBinding = binding

            // Execute callback
            onPortfolioClick(portfolio)
        }
    }

    class PortfolioViewHolder(val binding: PortfolioItemBinding) : RecyclerView.ViewHolder(binding.root)
}
