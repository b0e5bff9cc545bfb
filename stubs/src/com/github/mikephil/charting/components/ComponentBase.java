// Stands in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the base of every chart
// component, with the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = toPixels(10f);
    protected Typeface mTypeface = null;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public boolean isEnabled() { return mEnabled; }
    public void setTextColor(int color) { mTextColor = color; }
    public int getTextColor() { return mTextColor; }
    /** size in dp; kept in pixels, as getTextSize returns it. */
    public void setTextSize(float size) { mTextSize = toPixels(size); }
    public float getTextSize() { return mTextSize; }

    private static float toPixels(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
    public void setTypeface(Typeface typeface) { mTypeface = typeface; }
    public Typeface getTypeface() { return mTypeface; }
}
