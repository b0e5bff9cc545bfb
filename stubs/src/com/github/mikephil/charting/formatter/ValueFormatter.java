// Stands in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): turns axis values into
// label texts.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import java.text.DecimalFormat;

public abstract class ValueFormatter {
    /** The label of an axis value; by default the value's general form. */
    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }

    public String getFormattedValue(float value) { return new DecimalFormat("###,###,##0.#").format(value); }
}
