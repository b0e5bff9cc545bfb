/*
 * Chart interface extended with per-axis highlight checks, a transformer lookup per axis, the
 * chart data and the visible x range. The bar, line and scatter providers build on it.
 */
package app.chart.provider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.utils.Transformer;

public interface ChartDataProvider extends ChartInterface {

    boolean isHighlightEnabled(YAxis.AxisDependency highlight);

    Transformer getDataByHighlight(YAxis.AxisDependency highlight);

    /**
     * Returns the data of the chart.
     */
    ChartData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();

}
