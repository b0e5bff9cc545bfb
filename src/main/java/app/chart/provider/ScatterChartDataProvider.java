/*
 * Chart provider that also exposes the chart's scatter data.
 */
package app.chart.provider;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterChartDataProvider extends ChartDataProvider {

    ScatterData getScatterData();

}
