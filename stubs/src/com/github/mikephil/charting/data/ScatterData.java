// Stands in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the data of a scatter
// chart, named by the app's scatter chart data provider.
package com.github.mikephil.charting.data;

public class ScatterData extends ChartData {
}
