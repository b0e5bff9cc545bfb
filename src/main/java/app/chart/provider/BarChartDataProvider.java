package app.chart.provider;

import com.github.mikephil.charting.data.BarData;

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
    BarData getBarData();

}
