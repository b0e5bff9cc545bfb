/*
 * Describes the Results screen's info tooltips as a sealed hierarchy. Each subclass only fixes its
 * string resources, and showTooltip builds the popup and anchors it on the given view.
 */
package investments.results

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.priletia.core.resources.R
import contentstate.model.TextSpec
import ui.windowbuilder.createTooltip
import ui.windowbuilder.showOn

sealed class ResultsInfoTooltip(
    @StringRes val messageId: Int,
    @StringRes val contentDescriptionId: Int,
    @StringRes val buttonText: Int = R.string.investments_results_info_close
) {
    /**
     * Each subclass passes one resource as both the message and the content description, so the
     * start and centre slots show the same text.
     */
    class AssetClassTooltip : ResultsInfoTooltip(
        R.string.investments_results_asset_class_info_text,
        R.string.investments_results_asset_class_info_text
    )

    class NetResultTooltip : ResultsInfoTooltip(
        R.string.investments_results_net_info_text,
        R.string.investments_results_net_info_text
    )

    class GrossResultTooltip : ResultsInfoTooltip(
        R.string.investments_results_gross_info_text,
        R.string.investments_results_gross_info_text
    )

    class GrossResultPercentageTooltip : ResultsInfoTooltip(
        R.string.investments_results_gross_result_percentage_info_text,
        R.string.investments_results_gross_result_percentage_info_text
    )

    fun showTooltip(fragment: Fragment, view: View) {
        createTooltip(fragment) {
            // "%" is passed as the format argument of the info texts
            startSlot = TextSpec.Plain(fragment.getString(messageId, "%"))
            // The centre slot gets the same "%" argument as the message.
            centerSlot = TextSpec.Plain(fragment.getString(contentDescriptionId, "%"))
            // The button text defaults to the close label, and no subclass overrides it.
            endSlot = TextSpec.Plain(fragment.getString(buttonText))
        }.showOn(view)
    }

}
