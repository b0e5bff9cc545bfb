// Stands in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the chart legend. The
// stand-in draws none; the app only turns it off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
