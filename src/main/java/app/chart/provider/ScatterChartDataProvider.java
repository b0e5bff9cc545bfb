package app.chart.provider;

import app.chart.data.ScatterChartData;

public interface ScatterChartDataProvider extends ChartDataProvider {

    /**
     * Chart data provider that additionally exposes the scatter data.
     */
    ScatterChartData getScatterData();

}
