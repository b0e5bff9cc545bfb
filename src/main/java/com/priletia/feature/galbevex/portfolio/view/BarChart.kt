/*
 * Shows a list of weighted entries as a table of horizontal bars, one row per selected entry.
 * showSubAssetClasses clears the table and builds each row with createRow, picking a color from
 * barColors by the entry's position in the list. Each row has a label, a thin separator, a bar on
 * a 0–100 scale and the weight as text. Outside the layout editor each bar fills from zero through
 * ProgressAnimation; in the editor the bar is set directly and sample rows are shown.
 */
package com.priletia.feature.galbevex.portfolio.view

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.focus.dpToPx
import app.ui.focus.getDimensionDp
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.SubAssetClass
import numbers.Formatters

class BarChart(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    /**
     * Rows take colors in this order by list position and wrap after the last one. The array must
     * not be empty, or showSubAssetClasses fails on its first index or modulo.
     */
    var barColors = arrayOf(
        ContextCompat.getColor(context, R.color.yellows_300),
        ContextCompat.getColor(context, R.color.info_300),
        ContextCompat.getColor(context, R.color.positive_300),
        ContextCompat.getColor(context, R.color.privacy_300),
        ContextCompat.getColor(context, R.color.primaryButtonPressedBackground),
        ContextCompat.getColor(context, R.color.neutrals_670),
        ContextCompat.getColor(context, R.color.greens_100),
        ContextCompat.getColor(context, R.color.neutrals_400),
        ContextCompat.getColor(context, R.color.negative_100)
    )

    /**
     * Built as a property initializer so it exists before init calls addView and
     * showSubAssetClasses; barColors is declared above it and is ready by then too.
     */
    val table: TableLayout = getBarChartTable()

    init {
        orientation = VERTICAL
        addView(table)

        // Layout-editor preview with three copies of one sample entry of weight 12. Whether rows
        // appear still depends on the sample's selected flag.
        if (isInEditMode) {
            val subAssetClass = SubAssetClass(
                "value",
                denom = "denom",
                weight = 12.0
            )
            showSubAssetClasses(
                listOf(
                    subAssetClass,
                    subAssetClass,
                    subAssetClass
                )
            )
        }
    }

    /**
     * The table fills the width and wraps its height, with margins of 16 dp on both sides, 8 dp on
     * top and 24 dp below.
     */
    private fun getBarChartTable(): TableLayout {
        return TableLayout(context).apply {
            layoutParams = TableLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    16.dpToPx(resources),
                    8.dpToPx(resources),
                    16.dpToPx(resources),
                    24.dpToPx(resources)
                )
            }
        }
    }

    /**
     * Builds four cells: a label fixed at 160 dp wide, a 1 dp separator, a bar that takes all
     * remaining width (width 0, weight 1), and the weight text sized to its content.
     */
    fun createRow(subAssetClass: SubAssetClass, barColor: Int): TableRow {
        val textColor = ContextCompat.getColor(context, R.color.neutrals_670)
        val tableRowSubtitleColor = ContextCompat.getColor(context, R.color.neutrals_400)
        val separatorColor = ContextCompat.getColor(context, R.color.neutrals_75)
        return TableRow(context).apply {
            // The whole row is one screen-reader stop, so the label and the weight are read
            // together.
            isScreenReaderFocusable = true
            accessibilityPaneTitle = context.getString(R.string.empty_string)

            addView(
                TextView(context).apply {
                    text = subAssetClass.value
                    textSize = resources.getDimensionDp(R.dimen.body_regular)
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                    layoutParams = TableRow.LayoutParams(160.dpToPx(resources), LayoutParams.WRAP_CONTENT, 0f).apply {
                        setMargins(0, 6.dpToPx(resources), 0, 6.dpToPx(resources))
                    }
                   // Font loading is skipped in the layout editor, where the preview keeps the
                   // default typeface.
                   if(!isInEditMode) {
                       typeface = ResourcesCompat.getFont(context, com.calrinor.mobi.emerald.theme.R.font.abnamrosans_regular)
                   }
                   setTextColor(tableRowSubtitleColor)
                }
            )

            addView(
                View(context).apply {
                    setBackgroundColor(separatorColor)
                    layoutParams = TableRow.LayoutParams(1.dpToPx(resources), TableRow.LayoutParams.MATCH_PARENT, 0f).apply {
                        setMargins(10.dpToPx(resources), 0, 0, 0)
                    }
                }
            )

            addView(
                ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                    // The bar is kept out of accessibility because the weight text in the last
                    // cell already carries the value.
                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                    layoutParams = TableRow.LayoutParams(0, 16.dpToPx(resources), 1f).apply {
                        setMargins(0, 9.dpToPx(resources), 10.dpToPx(resources), 9.dpToPx(resources))
                    }
                    // Weights are read on a 0–100 scale, so a weight of 12.0 fills 12% of the bar.
                    // The cast below relies on the horizontal style's progress drawable being a
                    // LayerDrawable and throws otherwise.
                    max = 100
                    // Paint every progress layer in the bar color
                    (progressDrawable as LayerDrawable).apply {
                        setDrawableByLayerId(
                            android.R.id.background,
                            ClipDrawable(
                                ColorDrawable(barColor),
                                Gravity.START,
                                ClipDrawable.HORIZONTAL
                            )
                        )
                        setDrawableByLayerId(
                            android.R.id.progress,
                            ClipDrawable(
                                ColorDrawable(barColor),
                                Gravity.START,
                                ClipDrawable.HORIZONTAL
                            )
                        )
                        setDrawableByLayerId(
                            android.R.id.secondaryProgress,
                            ClipDrawable(
                                ColorDrawable(barColor),
                                Gravity.START,
                                ClipDrawable.HORIZONTAL)
                        )
                    }
                    // A null weight leaves the bar at 0 in both branches: here through the
                    // fallback, below because no animation starts. Here the weight is truncated,
                    // so 12.7 shows as 12.
                    if (isInEditMode) {
                        progress = subAssetClass.weight?.toInt() ?: 0
                    } else {
                        subAssetClass.weight?.let { weight ->
                            ProgressAnimation(
                                this,
                                weight
                            ).apply {
                                // Fills over half a second and slows toward the end.
                                duration = 500
                                interpolator = DecelerateInterpolator()
                                startAnimation(this)
                            }
                        }
                    }
                }
            )

            addView(
                TextView(context).apply {
                    // A null weight leaves this cell empty. Otherwise the weight is formatted with
                    // no decimal places.
                    text = subAssetClass.weight?.let { Formatters.formatDecimal(value = it, decimals = 0) }
                    gravity = Gravity.END
                    textSize = resources.getDimensionDp(R.dimen.body_regular)
                    layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 0f).apply {
                        setMargins(0, 6.dpToPx(resources), 0, 6.dpToPx(resources))
                    }
                    if(!isInEditMode) {
                        typeface = ResourcesCompat.getFont(context, com.calrinor.mobi.emerald.theme.R.font.abnamrosans_regular)
                    }
                    setTextColor(textColor)
                }
            )
        }
    }


    /**
     * Clearing first makes each call replace the earlier rows instead of adding to them.
     */
    fun showSubAssetClasses(subAssetClasses: List<SubAssetClass>) {
        table.removeAllViews()
        var barColorIndex = 0
        val subAssetClassRows: MutableList<TableRow> = mutableListOf()
        for (subAssetClass: SubAssetClass in subAssetClasses) {
            if (subAssetClass.selected) {
                val bar = createRow(subAssetClass, barColors[barColorIndex])
                subAssetClassRows.add(bar)
                table.addView(bar)
            }
            // The color index moves on for every entry, selected or not, so an entry's color
            // depends only on its position. For example, with A selected, B not and C selected, A
            // gets color 0 and C gets color 2. The tenth entry wraps back to color 0.
            barColorIndex = (barColorIndex + 1) % barColors.size
        }
    }

    /**
     * Each frame sets the bar to the target times the interpolated time, dropping the fraction.
     * For a target of 12.0, time 0.5 gives 6, and the final frame at 1.0 gives 12.
     */
    class ProgressAnimation(val progressBar: ProgressBar, val targetProgress: Double) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            progressBar.progress = (targetProgress * interpolatedTime).toInt()
        }
    }
}
