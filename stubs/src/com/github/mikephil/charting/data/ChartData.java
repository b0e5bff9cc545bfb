// Stands in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the base of the data
// a chart shows (line, bar and scatter data).
package com.github.mikephil.charting.data;

public abstract class ChartData {
}
