package app.chart.provider;

import com.github.mikephil.charting.data.LineData;

/**
 * Chart data provider narrowed to line data for line-specific consumers.
 */
public interface LineChartDataProvider extends ChartDataProvider {

    /**
     * Returns the line data of the chart.
     */
    LineData getLineData();

}
