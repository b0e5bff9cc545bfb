/*
 * Renders a list of LabelItem entries as two kinds of label views and routes all their clicks to
 * one callback. getItemViewType turns each entry into one of three view type numbers, and
 * onCreateViewHolder builds the matching EmeraldResultLabelView or EmeraldDynamicLabel.
 * SummaryViewHolder.bind then fills that view by casting the entry to the subtype its view type
 * implies. A click on a title, an end icon or a whole label reaches onResultsSummaryEvent as the
 * clicked view plus the entry's ActionEvent. The list is the one given to the constructor, and row
 * ids come from each entry's hash code.
 */
package dashboard.adapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.results.ActionEvent
import app.results.LabelItem
import app.ui.resolveAttributeData
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.calrinor.mobi.emerald.widgets.label.EmeraldDynamicLabel
import com.priletia.shared.investments.ui.EmeraldResultLabelView

class ResultsSummaryAdapter : RecyclerView.Adapter<ResultsSummaryAdapter.SummaryViewHolder>  {

    private val items: List<LabelItem>
    private val onResultsSummaryEvent: (view: View, event: ActionEvent) -> Unit

    constructor(
        items: List<LabelItem>,
        onResultsSummaryEvent: (view: View, event: ActionEvent) -> Unit
    ) {
        this.items = items
        this.onResultsSummaryEvent = onResultsSummaryEvent
        // Stable ids have to be enabled before the adapter has observers, since RecyclerView
        // rejects the change afterwards; setting them in the constructor meets that rule.
        setHasStableIds(true)
    }

    inner class SummaryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(model: LabelItem) {
            val context = view.context
            if (view is EmeraldResultLabelView ) {
                with(view) {
                    model as LabelItem.ResultsLabel
                    // The percent sign is passed as the format argument, so a title string with a
                    // placeholder gets % filled in.
                    title = context.getString(model.titleResId,"%")
                    if (model.icon != null) {
                        icon = ContextCompat.getDrawable(
                                context,
                                model.icon!!
                        )
                    }
                    value = model.value
                    valueStyle = model.valueStyle
                    if (model.valueColor != null) {
                        valueColor = context.theme.resolveAttributeData(model.valueColor!!)
                    }
                    if (model.changeValue != null) {
                        changeValue = model.changeValue!!
                    }
                    if (model.changeValueSentiment != null) {
                        changeValueSentiment = model.changeValueSentiment!!
                    }
                    // When the entry has both a tooltip event and an icon, the icon is loaded
                    // again and tapping the title sends titleTooltipEvent together with the tapped
                    // view.
                    if (model.titleTooltipEvent != null && model.icon != null) {
                        icon = context.getDrawable(model.icon!!)
                        setTitleOnClickListener {
                            dispatchTitleClick(this@ResultsSummaryAdapter, model.titleTooltipEvent!!, it)
                        }
                    }
                    // The else branch clears the end icon and the click listener. Without it, a
                    // recycled view that last showed an entry with an event would keep that
                    // entry's icon and send its event.
                    if (model.event != null && model.iconEnd != null) {
                        iconEnd = context.getDrawable(model.iconEnd!!)
                        setOnClickListener {
                            dispatchIconEndClick(this@ResultsSummaryAdapter, model.event!!, it)
                        }
                    } else {
                        iconEnd = null
                        setOnClickListener(null)
                    }
                }
            } else if (view is EmeraldDynamicLabel) {
                with(view) {
                    model as LabelItem.DynamicLabel
                    title = context.getString(model.titleResId)
                    if (model.icon != null) {
                        icon = ContextCompat.getDrawable(
                                context,
                                model.icon!!
                        )
                    }
                    // The accessibility text is written onto the inner value TextView, found by
                    // its theme id, and only when a value is present.
                    if (model.value != null) {
                        value = model.value!!
                        findViewById<TextView>(ThemeResources.id.txt_emerald_label_value)
                                .contentDescription = model.accessibilityLabelValue
                    }
                    if (model.event != null) {
                        setOnClickListener {
                            dispatchLabelClick(this@ResultsSummaryAdapter, model.event!!, it)
                        }
                    } else {
                        // The listener is cleared for the same reason as in the result label
                        // branch: a recycled view must not send the previous entry's event.
                        setOnClickListener(null)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        val model = items[position]
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
        val view = when (viewType) {
            RESULTS_LABEL_ID -> {
                EmeraldResultLabelView(parent.context)
            }
            // viewType comes from getItemViewType. For example, a DynamicLabel with orientation 2
            // arrives as 2 and is built as a vertical label with the dense style.
            DYNAMIC_LABEL_HORIZONTAL_ID, DYNAMIC_LABEL_VERTICAL_ID -> {
                // 1 = horizontal, 2 = vertical label orientation
                val orientation = when (viewType) {
                    DYNAMIC_LABEL_HORIZONTAL_ID -> 1
                    DYNAMIC_LABEL_VERTICAL_ID -> 2
                    else -> throw IllegalStateException("Invalid orientation")
                }
                EmeraldDynamicLabel(
                        parent.context,
                        orientation,
                        null,
                        ThemeResources.style.Widget_Emerald_Label_Dense
                )
            }
            else -> {
                // getItemViewType only ever returns the three constants, so this branch is reached
                // only if the two methods fall out of step.
                throw IllegalStateException("Invalid view type")
            }
        }
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Rows get full width, content height and the theme's colorSurface as background, because
        // they are created in code rather than inflated.
        view.setBackgroundColor(view.context.theme.resolveAttributeData(ThemeResources.attr.colorSurface))
        return SummaryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers both LabelItem subtypes without an else, which compiles only if they are
        // the only subtypes. A DynamicLabel orientation other than 1 or 2 throws here, before any
        // view is made.
        return when (val model = items[position]) {
            is LabelItem.ResultsLabel -> {
                RESULTS_LABEL_ID
            }
            is LabelItem.DynamicLabel -> {
                when (model.orientation) {
                    1 -> DYNAMIC_LABEL_HORIZONTAL_ID
                    2 -> DYNAMIC_LABEL_VERTICAL_ID
                    else -> throw IllegalStateException("Invalid orientation")
                }
            }
        }
    }
   override fun getItemId(position: Int): Long {
        // Ids are entry hash codes widened to Long, so a row keeps its id across rebinds as long
        // as its entry's hash stays the same.
        return items[position].hashCode().toLong()
        }

    /**
     * Each of the three dispatchers passes the view and event to the callback unchanged; they
     * differ only in which click they serve.
     */
    private fun dispatchLabelClick(adapter: ResultsSummaryAdapter, event: ActionEvent, view: View) {
        adapter.onResultsSummaryEvent.invoke(view, event)
    }

    private fun dispatchTitleClick(adapter: ResultsSummaryAdapter, titleTooltipEvent: ActionEvent, view: View) {
        adapter.onResultsSummaryEvent.invoke(view, titleTooltipEvent)
    }

    private fun dispatchIconEndClick(adapter: ResultsSummaryAdapter, event: ActionEvent, view: View) {
        adapter.onResultsSummaryEvent.invoke(view, event)
    }

    private companion object {
        /**
         * The dynamic label values equal the orientation numbers 1 and 2 that getItemViewType
         * reads and onCreateViewHolder maps back.
         */
        private const val RESULTS_LABEL_ID = 0
        private const val DYNAMIC_LABEL_HORIZONTAL_ID = 1
        private const val DYNAMIC_LABEL_VERTICAL_ID = 2
    }
}
