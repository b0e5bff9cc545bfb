// Stands in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the interface every
// chart implements, which the app's chart data providers extend.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface ChartInterface {
}
