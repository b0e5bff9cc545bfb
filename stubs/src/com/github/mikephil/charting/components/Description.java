// Stands in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the chart description
// text. The stand-in draws none; the app only turns it off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
