/*
 * Holds the data for the labelled rows of a results list as a sealed hierarchy, so a when over
 * LabelItem can cover both kinds without an else branch.
 */
package app.results

import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import sentiment.ChangeSentiment

sealed class LabelItem {
    /**
     * Only the title, value and valueStyle must be given; every other visual and event field
     * defaults to null.
     */
    data class ResultsLabel(
            @StringRes val titleResId: Int,
            @DrawableRes val icon: Int? = null,
            val value: CharSequence,
            val accessibilityLabelValue: String? = null,
            @StyleRes val valueStyle: Int,
            @ColorRes val valueColor: Int? = null,
            val changeValue: CharSequence? = null,
            val changeValueSentiment: ChangeSentiment? = null,
            @DrawableRes val iconEnd: Int? = null,
            val event: ActionEvent? = null,
            val titleTooltipEvent: ActionEvent? = null
    ) : LabelItem()

    /**
     * Unlike ResultsLabel, value may be null while accessibilityLabelValue is required;
     * orientation takes a LinearLayout constant and is vertical by default.
     */
    data class DynamicLabel(
        @StringRes val titleResId: Int,
        val orientation: Int = LinearLayout.VERTICAL,
        @DrawableRes val icon: Int? = null,
        val value: CharSequence? = null,
        val accessibilityLabelValue: String,
        val event: ActionEvent? = null
    ) : LabelItem()
}
