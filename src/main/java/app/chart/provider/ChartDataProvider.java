package app.chart.provider;

import app.chart.components.ChartAxis;
import app.chart.data.ChartData;
import app.chart.utils.ValueTransformer;

/**
 * Base contract for chart data access; highlight checks and lookups are keyed by axis side.
 */
public interface ChartDataProvider extends ChartComponent {

    boolean isHighlightEnabled(ChartAxis.Side highlight);

    ValueTransformer getDataByHighlight(ChartAxis.Side highlight);

    /**
     * Returns the data of the chart.
     */
    ChartData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();

}
