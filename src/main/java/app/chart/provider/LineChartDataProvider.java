package app.chart.provider;

import app.chart.data.LineChartData;

/**
 * Chart data provider narrowed to line data for line-specific consumers.
 */
public interface LineChartDataProvider extends ChartDataProvider {

    /**
     * Returns the line data of the chart.
     */
    LineChartData getLineData();

}
