/*
 * Displays ResultsPosition entries as EmeraldPercentageLabel rows through a ListAdapter, so each
 * list handed over with submitList is diffed by DIFF_CALLBACK and only the changed rows rebind.
 * Each row is built in code rather than inflated. bind fills four parts of a row from one
 * position: the title from instrName, the subtitle from marketValueChange, the value from result
 * and the percentage from resultChange. It then sets spoken content descriptions on the label's
 * inner text views and picks a colour state from the sign of resultChange.
 */
package dashboard.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.results.ResultsPosition
import app.ui.dialog.MoneyFormatter
import app.ui.resolveAttributeData
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.calrinor.mobi.emerald.widgets.label.EmeraldPercentageLabel
import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.ui.utils.superscriptLastDigit

 class PercentageLabelAdapter
    : ListAdapter<ResultsPosition, PercentageLabelAdapter.PercentageLabelViewHolder>(DIFF_CALLBACK)  {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ResultsPosition>() {
            override fun areItemsTheSame(
                oldItem: ResultsPosition,
                newItem: ResultsPosition
            ): Boolean {
            // Items match only when they are fully equal. A position that equals reports as
            // different is therefore handled as a removal plus an insertion rather than an
            // in-place update.
            return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ResultsPosition,
                newItem: ResultsPosition
            ): Boolean =
                oldItem.hashCode() == newItem.hashCode()

        }
    }

    override fun onBindViewHolder(holder: PercentageLabelViewHolder, position: Int) {
        val bucketValue = getItem(position)
        holder.bind(bucketValue)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PercentageLabelViewHolder {
        val context = parent.context

        val view =
            EmeraldPercentageLabel(context)

        // The label is created without a parent layout, so it gets full width, content height and
        // the theme's colorSurface as its background here.
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setBackgroundColor(view.context.theme.resolveAttributeData(ThemeResources.attr.colorSurface))
        return PercentageLabelViewHolder(view)
    }

    inner class PercentageLabelViewHolder(val label: EmeraldPercentageLabel) :
        RecyclerView.ViewHolder(label) {

            fun bind(position: ResultsPosition) {
                label.isFocusable = true
                label.setTitle(position.instrName )
                label.setSubtitle(position.marketValueChange?.formatted
                    )
                // The inner subtitle TextView is found by its theme id and given a worded amount.
                // A null marketValueChange shows a null subtitle but is described from 0.0, using
                // the euro and cent wordings taken from string resources.
                label.findViewById<TextView>(ThemeResources.id.text_emerald_percentage_label_subtitle).contentDescription =
                    MoneyFormatter.amountInWords(
                        position.marketValueChange?.value ?: 0.0,
                        eurosWords = label.context.getString(ResourceIds.string.dashboard_loans_euros_wording),
                        singularCent = label.context.getString(ResourceIds.string.dashboard_loans_singular_cent_wording),
                        pluralCent = label.context.getString(ResourceIds.string.dashboard_loans_plural_cent_wording)
                    )

                // The formatted result passes through superscriptLastDigit before display, while
                // the description below is built from the raw numeric value.
                label.setValue(position.result?.formatted?.superscriptLastDigit())
                label.findViewById<TextView>(ThemeResources.id.text_emerald_percentage_label_value).contentDescription =
                    MoneyFormatter.amountInWords(
                        position.result?.value ?: 0.0,
                        eurosWords = label.context.getString(ResourceIds.string.dashboard_loans_euros_wording),
                        singularCent = label.context.getString(ResourceIds.string.dashboard_loans_singular_cent_wording),
                        pluralCent = label.context.getString(ResourceIds.string.dashboard_loans_plural_cent_wording)
                    )

                label.setPercentage(position.resultChange?.formatted)
                // This description is built from the formatted percentage string rather than the
                // number, and a null resultChange gives an empty string.
                label.findViewById<TextView>(ThemeResources.id.text_emerald_percentage_label).contentDescription =
                    MoneyFormatter.formatPercentString(
                        position.resultChange?.formatted ?: "",
                        percentWord = label.context.getString(ResourceIds.string.loans_percent_wording)
                    )

                label.setPercentageState(
                    when{
                        // Elvis binds tighter than the comparison, so a null value counts as 0.0.
                        // For example, a change of 1.5 gives POSITIVE, -0.2 gives NEGATIVE, and
                        // null or exactly 0.0 give NEUTRAL.
                        position.resultChange?.value ?: 0.0 > 0.0 ->
                        EmeraldPercentageLabel.PercentageState.POSITIVE
                        position.resultChange?.value ?: 0.0 < 0.0 ->
                            EmeraldPercentageLabel.PercentageState.NEGATIVE
                        else -> EmeraldPercentageLabel.PercentageState.NEUTRAL
                    }
                )
            }
    }



}
