/*
 * Shows and hides one info tooltip anchored to the postbox info button, kept in a single shared
 * field. A call to showTooltip while the tooltip is visible closes it instead of opening another.
 * Closing through dismissTooltip also stores a flag keyed by the filter fragment's class name.
 */
package postbox.dashboard

import config.FeatureFlags
import tooltip.Tooltip
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import com.priletia.core.resources.R
import com.priletia.filter.view.fragment.PostboxFilterFragment
import storage.prefs.PrivatePreferences

object PostboxInfoTooltip {

    /**
     * A new instance replaces this each time showTooltip opens the tooltip.
     */
    private var tooltip: Tooltip? = null

    fun showTooltip(
        btnInfo: ImageButton,
        isInfoButtonClicked: Boolean,
        layoutInflater: LayoutInflater,
        context: Context?
    ) {

        // The ECM migration feature flag picks which message is shown.
        val stringResId = if (FeatureFlags.isEcmMigrationEnabled()) R.string.postbox_ecm_migration_banner_message else R.string.postbox_date_info_text

        // A tap while the tooltip is visible closes it and stores the flag.
        if (tooltip != null && tooltip?.isShowing() == true) {
            dismissTooltip(context)
            return
        }
        tooltip = Tooltip(context)
        tooltip?.inflate(layoutInflater, com.priletia.feature.dalvidor.R.layout.tooltip_info_layout)
        // Add Content to Tooltip
        tooltip?.setTexts(stringResId, com.priletia.feature.dalvidor.R.id.tv_caption,R.string.postbox_tooltip_ok,com.priletia.feature.dalvidor.R.id.btn_submit)

        tooltip?.setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val location = IntArray(2)
        btnInfo.getLocationOnScreen(location)

        tooltip?.show(btnInfo)
        tooltip?.setOnClickListener({
            onTooltipClick(
                isInfoButtonClicked,
                context,
                it
            )
        },com.priletia.feature.dalvidor.R.id.btn_submit)
    }

    // Dismiss tooltip
    private fun onTooltipClick(
        isInfoButtonClicked: Boolean,
        context: Context?,
        v: View?,
    ) {
        // If the tooltip was opened from the info button, the OK tap only hides it and stores
        // nothing.
        if (isInfoButtonClicked) {
            tooltip?.dismiss()
        } else {
            dismissTooltip(context)
        }
    }

    fun dismissIfShowing() {
        if (tooltip?.isShowing() == true) {
            tooltip?.dismiss()
        }
    }

    fun dismissTooltip(context: Context?) {
        tooltip?.dismiss()
        // With a null context, the tooltip still closes but no flag is stored.
        context?.let {
            PrivatePreferences.putString(
                PostboxFilterFragment::class.java.simpleName,
                "true",
                it
            )
        }
    }
}
