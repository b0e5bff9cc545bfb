/*
 * Shows asset classes as RecyclerView rows. Each row gets its item through data binding, a
 * subtitle with the formatted actual weight worded for the investment type, a spoken money amount
 * as the name's content description, and a click handler. The list lives in a replaceable field
 * that binding, item count and id lookup all read. setAssetClasses only swaps that reference, so
 * rows change only when the adapter is next told to rebind.
 */
package app.investments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.MoneyFormatter
import com.priletia.core.resources.ResourceIds
import com.priletia.shared.investments.model.AssetClass
import com.priletia.shared.investments.model.Investment.InvestmentType
import portfolio.binding.OverviewAssetClassItemBinding

class AssetClassAdapter(
    assetClasses: List<AssetClass>,
    private val investmentType: InvestmentType?,
    private val onAssetClassClick: (AssetClass) -> Unit,
) : RecyclerView.Adapter<AssetClassAdapter.AssetClassViewHolder>() {
    /**
     * Shadows the constructor parameter so that setAssetClasses can replace it later.
     */
    private var assetClasses: List<AssetClass> = assetClasses

    init {
        // Ids come from getItemId, which turns each item's hashCode into a Long.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AssetClassViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = OverviewAssetClassItemBinding.inflate(inflater, parent, false)
        return AssetClassViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AssetClassViewHolder,
        position: Int,
    ) = holder.binding.run {
        val assetClass = assetClasses[position]
        // Only life insurance and portfolio set subtitle text, each with its own string resource.
        // Any other type leaves whatever text the row already had.
        when (investmentType) {
            InvestmentType.LIFE_INSURANCE ->
                subtitleText.text =
                    root.context.getString(
                        ResourceIds.string.life_insurance_overview_asset_class_subtitle,
                        assetClass.getFormattedActualWeight(),
                    )
            InvestmentType.PORTFOLIO ->
                subtitleText.text =
                    root.context.getString(
                        ResourceIds.string.overview_asset_class_subtitle,
                        assetClass.getFormattedActualWeight(),
                    )
            else -> {}
        }

        // Hands the item to the layout's binding variable for the remaining fields.
        setAssetClass(assetClass)

        val context = holder.itemView.context

        // Example: PORTFOLIO with no actual weight gives a hidden subtitle. A null type hides it
        // whatever the weight.
        subtitleText.isVisible =
            investmentType != null &&
                assetClass.hasActualWeight()

        // The currency argument is left at its default
        nameText.setContentDescription(
            MoneyFormatter.amountInWords(
                assetClass.marketValue ?: 0.0,
                eurosWords = context.getString(ResourceIds.string.dashboard_loans_euros_wording),
                singularCent = context.getString(ResourceIds.string.dashboard_loans_singular_cent_wording),
                pluralCent = context.getString(ResourceIds.string.dashboard_loans_plural_cent_wording),
            ),
        )

        // Rows without positions get their listener cleared. A recycled holder would otherwise
        // keep the listener from the row it showed before.
        if (!assetClasses[position]
                .hasNoPositions()
        ) {
            container.setOnClickListener {
                // The list is read again at tap time, using the position captured during binding.
                onAssetClassClick(assetClasses[position])
            }
        } else {
            container.setOnClickListener(null)
        }
    }

    override fun getItemCount() = assetClasses.size

    /**
     * An item's id follows its hashCode, so items whose hashCodes are equal share an id.
     */
    override fun getItemId(position: Int): Long = assetClasses[position].hashCode().toLong()

    /**
     * Does not notify the adapter. Visible rows keep their old data until a rebind is triggered.
     */
    fun setAssetClasses(assetClasses: List<AssetClass>) {
        this.assetClasses = assetClasses
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views.
     */
    class AssetClassViewHolder(
        val binding: OverviewAssetClassItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
