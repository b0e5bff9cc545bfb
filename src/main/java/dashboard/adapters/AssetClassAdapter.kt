/*
 * Shows a list of ResultsAssetClass entries as rows, each inflated from
 * ResultsAssetClassItemBinding and filled by AssetClassBinder, which also wires the row's click to
 * onAssetClassClick with that entry.
 */
package dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.results.ResultsAssetClass
import feature.results.binding.ResultsAssetClassItemBinding
import investments.results.AssetClassBinder

class AssetClassAdapter(
    var assetClasses: List<ResultsAssetClass>,
    private val onAssetClassClick: (resultsAssetClass: ResultsAssetClass) -> Unit
) : RecyclerView.Adapter<AssetClassAdapter.AssetClassViewHolder>() {

    class AssetClassViewHolder(val binding: ResultsAssetClassItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * Stable ids must be switched on before the adapter has observers, because RecyclerView
         * refuses the change after that. Doing it in init meets that rule, and getItemId supplies
         * the ids.
         */
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: AssetClassViewHolder, position: Int) {
        val binding = holder.binding
        val assetClass = assetClasses[position]
        val root = binding.assetClass
        with(AssetClassBinder) {
            // The click lambda captures the entry read for this position, so the callback receives
            // the item that was bound.
            root.bindAssetClass(binding.root.context, assetClass) {
                onAssetClassClick(assetClass)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetClassViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ResultsAssetClassItemBinding.inflate(inflater, parent, false)
        return AssetClassViewHolder(binding)
    }

    override fun getItemCount(): Int = assetClasses.size

   override fun getItemId(position: Int): Long {
        return assetClasses[position].hashCode().toLong()
        }
}
