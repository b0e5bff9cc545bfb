package app.chart.provider;

import app.chart.data.BarChartData;

/**
 * Chart data provider that also exposes bar drawing flags and the bar data.
 */
public interface BarChartDataProvider extends ChartDataProvider {

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBar();

    boolean isHighlightFullBarEnabled();

    /**
     * Returns the bar data of the chart.
     */
    BarChartData getBarData();

}
