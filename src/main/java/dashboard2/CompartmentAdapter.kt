/*
 * Shows one row per compartment, each bound through data binding with a spoken amount on the
 * subtitle and a nested list of asset classes. The context captured while creating a holder
 * supplies the wording strings for that amount, so binding relies on RecyclerView creating holders
 * before binding them. The nested adapter is rebuilt on every bind from the repository's current
 * investment type and passes asset class taps to onAssetClassClick.
 */
package dashboard2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.investments.ui.AssetClassAdapter
import app.ui.dialog.MoneyFormatter.amountInWords
import app.ui3.DrawableItemDecoration
import portfolios.PortfoliosActivityRepository
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.AssetClass
import com.priletia.shared.investments.model.Investment.InvestmentType
import insurance.CompartmentDetail
import portfolio.binding.OverviewLiCompartmentBinding

internal class CompartmentAdapter(
    private val compartments: List<CompartmentDetail>,
    private val repository: PortfoliosActivityRepository,
    private val onAssetClassClick: (AssetClass) -> Unit
) : RecyclerView.Adapter<CompartmentAdapter.CompartmentHolder>() {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder.
     */
    private lateinit var context: Context

    init {
        // Stable ids come from getItemId, which hashes the compartment at that position.
        setHasStableIds(true)
    }

    internal class CompartmentHolder(val binding: OverviewLiCompartmentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CompartmentHolder, position: Int) {
        val binding = holder.binding
        val compartment = compartments[position]
        binding.setCompartment(compartment)
        /**
         * A null market value is read out as 0.0.
         */
        binding.subtitleText.contentDescription = amountInWords(
            compartment.marketValue ?: 0.0,
            eurosWords = context.getString(R.string.dashboard_loans_euros_wording),
            singularCent = context.getString(R.string.dashboard_loans_singular_cent_wording),
            pluralCent = context.getString(R.string.dashboard_loans_plural_cent_wording)
        )
        /**
         * Without asset class details the inner list is cleared.
         */
        compartment.assetClassesDetails?.apply {
            binding.list.adapter =
                AssetClassAdapter(
                    this,
                    repository.selectedInvestmentType.value as InvestmentType,
                    onAssetClassClick
                )
            // Holders are reused, so the divider is added only on the first bind; without the
            // check, every rebind would stack another divider decoration.
            if (binding.list.itemDecorationCount == 0) binding.list.addItemDecoration(
                DrawableItemDecoration(
                    binding.root.context,
                    R.drawable.emerald_divider_spaced_width
                )
            )
        } ?: run { binding.list.adapter = null }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompartmentHolder {
        val binding =
            OverviewLiCompartmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return CompartmentHolder(binding)
    }

    override fun getItemCount(): Int = compartments.size

    override fun getItemId(position: Int): Long {
        // Compartments that are equal give the same hash code and so the same id.
        return compartments[position].hashCode().toLong()
    }
}
