package com.priletia.shared.investments.ui.performancegraph.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calrinor.mobi.emerald.theme.R as Emerald
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.priletia.shared.investments.model.Performance
import com.priletia.shared.investments.model.PerformanceItem
import app.ui.focus.isTablet
import java.text.DateFormatSymbols
import java.time.Month
import java.util.Locale
import numbers.Formatters
import app.ui.resolveAttributeData
import androidx.core.os.LocaleListCompat

class PerformanceGraphView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LineChart(context, attributeSet) {

    init {
        configureYAxes()
        configureXAxis()
        configureChart()
    }

    fun showPerformance(performance: Performance, fiveYears: Boolean) {
        val monthsPerformance = performance.months

        val lineDataSet = createLineDataSet(toEntries(monthsPerformance))

        xAxis.setLabelRotationAngle(if (!context.isTablet()) MOBILE_ROTATION_ANGLE else TABLET_ROTATION_ANGLE)

        data = LineData(lineDataSet)

        if (fiveYears) {
            val verticalLinePositionsAndYears = computeYearBoundaries(monthsPerformance)
            addYearMarkers(verticalLinePositionsAndYears)
            val labelPositions = computeLabelPositions(verticalLinePositionsAndYears)
            // This formatter relies on the entries that LabelPositionRenderer sets, so the two are
            // always set together.
            xAxis.setValueFormatter(YearValueFormatter(verticalLinePositionsAndYears))
            setXAxisRenderer(LabelPositionRenderer(this, labelPositions))

            // Describe the graph for accessibility services
            contentDescription =
                StringBuilder().apply {
                    // The first item is only the starting point at x = 0, so it is left out of the
                    // description.
                    monthsPerformance.drop(1).forEach { item ->
                        append("${item.finalDate?.year}, ")
                        // toInt truncates toward zero, so 4.9 is read as 4 and -4.9 as -4.
                        append("${item.yearReturn?.toInt()}%, ")
                    }
                }.toString()
        } else {
            xAxis.removeAllLimitLines()
            val currentLocale = LocaleListCompat.getDefault().get(0)
            xAxis.setValueFormatter(currentLocale?.let { MonthValueFormatter(it, monthsPerformance, NUMBER_OF_POINTS_PER_MONTH) })

            setXAxisRenderer(BaselineRenderer(this))
            val months = DateFormatSymbols(LocaleListCompat.getDefault().get(0)!!).months
            // Describe the graph for accessibility services
            contentDescription =
                StringBuilder().apply {
                    monthsPerformance.drop(1).forEach { item ->
                        append("${months[item.finalDate?.monthValue?.minus(1) ?: 0]}, ")
                        append("${item.yearReturn?.toInt()}%, ")
                    }
                }.toString()
        }

        xAxis.setCenterAxisLabels(!fiveYears)
        xAxis.setLabelCount(monthsPerformance.size, true)
        // The axis ends where the last item and the last year boundary sit.
        xAxis.setAxisMaximum(((monthsPerformance.size - 1) * NUMBER_OF_POINTS_PER_MONTH).toFloat())

        animateX(ANIMATION_DURATION_IN_MILLIS)
        invalidate()
        notifyDataSetChanged()
    }

    fun createLineDataSet(entries: List<Entry>): LineDataSet =
        LineDataSet(entries, null).apply {
            val color = context.theme.resolveAttributeData(Emerald.attr.emeraldColorG400)
            val gradient =
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(context.theme.resolveAttributeData(Emerald.attr.emeraldColorG55), ContextCompat.getColor(context, android.R.color.transparent)))

            setColor(color)
            setDrawFilled(true)
            setFillDrawable(gradient)
            setDrawCircles(false)
            setDrawValues(false)
            setHighlightEnabled(false)
        }

    fun addYearMarkers(positionsAndYears: List<Pair<Float, Int>>) {
        xAxis.removeAllLimitLines()
        positionsAndYears.forEach { yearWithPosition ->
            xAxis.addLimitLine(createLimitLine(yearWithPosition.first))
        }
    }

    /**
     * Converts the monthly performance to entries that can be consumed by the [LineChart].
     * The first item is placed at the start of the x-axis; every other item is placed within its month,
     * based on its day of the month. Items without a date or return are skipped.
     */
    fun toEntries(months: List<PerformanceItem>): List<Entry> =
        months.foldIndexed(mutableListOf()) { index, acc, performanceItem ->
            val xAxisPointPosition =
                if (index == 0) {
                    0f
                } else {
                    // Worked example: the item at index 3 dated 15 of a 30-day month lands at (3 -
                    // 1 + 15/30) * 31 = 77.5. A date on the last day of its month gives index *
                    // 31, so the final item sits on the axis end set below. Items without a date
                    // add no entry.
                    months[index].finalDate?.let { finalDate -> (index - 1 + finalDate.dayOfMonth.toFloat() / finalDate.lengthOfMonth()) * NUMBER_OF_POINTS_PER_MONTH } ?: return@foldIndexed acc
                }
            months[index].yearReturn?.let { yearReturn -> acc.add(Entry(xAxisPointPosition, yearReturn.toFloat())) }
            acc
        }

    /**
     * Calculates the position of every year in the line chart. The position is defined by
     * taking the [LocalDate] it refers to and interpolating its day within the month over
     * [NUMBER_OF_POINTS_PER_MONTH] points.
     *
     * @param months the months with corresponding return rates
     * @return a list of pairs mapping the position in the x-axis, which is the first element of the pair, to the correct year in
     * the second element. The last pair marks the end of the x-axis and has 0 as its year.
     */
    fun computeYearBoundaries(months: List<PerformanceItem>): List<Pair<Float, Int>> =
        months.foldIndexed(mutableListOf<Pair<Float, Int>>()) { index, acc, performanceItem ->
            performanceItem.finalDate?.let {
                // The last month is skipped; the end of the x-axis is added after the loop
                when (index) {
                    0 ->
                        acc.add(
                            0f to it.year
                        )
                    // The last item adds no line here, because the edge added after the loop
                    // already closes the range.
                    months.size - 1 ->
                        acc

                    else -> {
                        // Uses the same formula as toEntries so the year lines match the plotted
                        // points. Example: index 12 dated 31 December gives (11 + 31/31) * 31 =
                        // 372.
                        val verticalLinePosition = (index.toFloat() - 1 + it.dayOfMonth.toFloat() / it.lengthOfMonth()) * NUMBER_OF_POINTS_PER_MONTH

                        // When the following month falls in a later year, a new year starts here,
                        // so a line for that year is added.
                        val yearOfNextMonthDate = it.plusMonths(1).year
                        // A line is added only when the next month falls in a later year, which
                        // happens only for December dates. It is labelled with that later year,
                        // not the date's own year.
                        if (it.year < yearOfNextMonthDate) acc.add(verticalLinePosition to yearOfNextMonthDate)
                        else acc
                    }
                }
            }
            // Items without a date add no boundary.
            acc
        }.apply {
            // The right edge is (size - 1) * 31, the same as the axis end set in showPerformance.
            // Year 0 is never shown, because labels are only placed between pairs.
            add((months.size - 1).toFloat() * NUMBER_OF_POINTS_PER_MONTH to 0)
        }

    // Places each label halfway between two consecutive vertical lines
    fun computeLabelPositions(verticalLinePositionsAndYears: List<Pair<Float, Int>>): List<Float> = verticalLinePositionsAndYears.foldIndexed(mutableListOf()) { i, acc, verticalLineAndYear ->
        if (i == verticalLinePositionsAndYears.size - 1) return@foldIndexed acc

        // Example: lines at 0 and 77.5 give a label at 38.75. A list of n pairs yields n - 1
        // positions.
        acc.add((verticalLineAndYear.first + verticalLinePositionsAndYears[i + 1].first) / 2)

        acc
    }

    fun configureChart() {
        legend.setEnabled(false)
        description.setEnabled(false)

        setExtraBottomOffset(BOTTOM_OFFSET)

        setScaleEnabled(false)
        setPinchZoom(false)
    }

    fun configureXAxis() {
        xAxis.apply {
            // general text appearance
            setPosition(XAxis.XAxisPosition.BOTTOM)
            val textColor = context.theme.resolveAttributeData(Emerald.attr.emeraldColorG300)
            setTextColor(textColor)
            setTextSize(14f)
            if (!isInEditMode) {
                setTypeface(ResourcesCompat.getFont(context, Emerald.font.abnamrosans_regular))
            }
            setDrawAxisLine(false)
            setAxisMinimum(0f)
            setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent))
            setAxisLineWidth(1f)
            enableGridDashedLine(10f, Float.MAX_VALUE, 0f)

            setGridColor(context.theme.resolveAttributeData(Emerald.attr.emeraldColorN65))
            setGridLineWidth(1f)
        }
    }

    fun configureYAxes() {
        axisLeft.apply {
            setValueFormatter(PercentValueFormatter())
            val textColor = context.theme.resolveAttributeData(Emerald.attr.emeraldColorN300)
            setTextColor(textColor)
            setTextSize(14f)
            if (!isInEditMode) {
                setTypeface(ResourcesCompat.getFont(context, Emerald.font.abnamrosans_regular))
            }
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setSpaceTop(25f)
            setSpaceBottom(25f)
        }
        axisRight.apply {
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setGridColor(context.theme.resolveAttributeData(Emerald.attr.emeraldColorN65))
            setGridLineWidth(1f)
            setSpaceTop(25f)
            setSpaceBottom(25f)
        }
    }

    fun createLimitLine(position: Float): LimitLine {
        // Create a vertical line at the given x-axis position
        return LimitLine(position).apply {
            setLineWidth(1f)
            setLineColor(context.theme.resolveAttributeData(Emerald.attr.emeraldColorN65))
        }
    }

    class PercentValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String = Formatters.formatPercentage(value.toDouble())
    }

    /**
     * This renderer can be used to label certain vertical lines.
     *
     * The x-axis labels are placed at the given positions instead of the computed ones.
     */
    class LabelPositionRenderer(
        private val lineChart: LineChart,
        private val labelPositions: List<Float>
    ) : BaselineRenderer(lineChart) {

        override fun computeAxisValues(min: Float, max: Float) {
            with(mAxis) {
                // The computed entries are replaced by the fixed label positions, whatever min and
                // max are. The count is kept equal to the array size.
                mEntries = labelPositions.toFloatArray()
                mEntryCount = mEntries.size
            }
            computeSize()
        }
    }

    /**
     * This renderer can be used to draw the baseline along the x-axis.
     */
    open class BaselineRenderer(
        private val lineChart: LineChart
    ) : XAxisRenderer(lineChart.viewPortHandler, lineChart.xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT)) {
        override fun renderAxisLine(canvas: Canvas?) {
            mAxisLinePaint.apply {
                color = mXAxis.axisLineColor
                strokeWidth = mXAxis.axisLineWidth
                pathEffect = mXAxis.axisLineDashPathEffect
            }
            // Both ends share the same y, so the line is horizontal, drawn LEFT_OFFSET above that
            // y.
            canvas?.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom() - LEFT_OFFSET, mViewPortHandler.contentRight(), mViewPortHandler.contentBottom() - LEFT_OFFSET, mAxisLinePaint)
        }

        companion object {
            private const val LEFT_OFFSET = 10f
        }
    }

    class YearValueFormatter(
        private val verticalLinePositionsAndYears: List<Pair<Float, Int>>
    ) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            // The value has to match one of the label positions exactly. Position i is labelled
            // with the year of pair i, which is the year that starts at the line to its left.
            val positionIndex = axis.mEntries.indexOfFirst { entry -> entry == value }
            return verticalLinePositionsAndYears[positionIndex].second.toString()
        }
    }

    class MonthValueFormatter(
        locale: Locale,
        private val months: List<PerformanceItem>,
        private val numberOfPointsPerMonth: Int
    ) : ValueFormatter() {

        private val symbols = DateFormatSymbols(locale)
        override fun getFormattedValue(value: Float): String {
            // Example: a value of 40 gives 40 / 31 = 1, so item 2 is used. The offset of one skips
            // the starting item, and the index is capped at 11.
            val xAxisIndex = (value / numberOfPointsPerMonth).toInt().coerceAtMost(Month.entries.size - 1)
            val months = months.getOrNull(xAxisIndex + 1)
            // monthValue runs from 1 to 12, while shortMonths is indexed from 0. Items that are
            // missing or undated get an empty label.
            months?.finalDate?.monthValue?.let { monthValue -> return symbols.shortMonths[monthValue - 1] }
            return ""
        }
    }

    companion object {
        // The x-axis label rotation angle used on mobile
        private const val MOBILE_ROTATION_ANGLE = -45f
        private const val TABLET_ROTATION_ANGLE = 0f
        private const val BOTTOM_OFFSET = 10f
        private const val LINE_LENGTH = 10f
        private const val PHASE = 0f
        private const val TEXT_SIZE = 14f

        // Number of x-axis points per month, one for each possible day of the month
        private const val NUMBER_OF_POINTS_PER_MONTH = 31

        private const val ANIMATION_DURATION_IN_MILLIS = 500
        private const val VERTICAL_SPACE = 25F
    }
}
