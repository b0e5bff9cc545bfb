// Stands in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the data of a bar
// chart, named by the app's bar chart data provider.
package com.github.mikephil.charting.data;

public class BarData extends ChartData {
}
