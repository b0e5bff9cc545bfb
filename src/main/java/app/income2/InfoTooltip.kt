package app.income2

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.priletia.core.resources.R
import contentstate.model.TextSpec
import ui.windowbuilder.createTooltip
import ui.windowbuilder.showOn

/**
 * The income summary's info tooltips: the text of the tapped label and a close button, shown as
 * the results tooltips are.
 */
sealed class InfoTooltip(@StringRes val messageId: Int) {

    data object IncomeSummaryNetTooltip : InfoTooltip(R.string.investments_income_summary_net_tooltip)

    data object IncomeSummaryFeesAndTaxesTooltip : InfoTooltip(R.string.investments_income_summary_fees_and_taxes_tooltip)

    fun show(fragment: Fragment, view: View) {
        createTooltip(fragment) {
            startSlot = TextSpec.Plain(fragment.getString(messageId))
            centerSlot = TextSpec.Plain(fragment.getString(messageId))
            endSlot = TextSpec.Plain(fragment.getString(R.string.investments_results_info_close))
        }.showOn(view)
    }
}
