// Stands in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): places and draws the x
// axis: its label positions, labels, grid lines, axis line and limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final AxisBase mAxis;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mAxis = xAxis;
        mXAxis = xAxis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Works out the label positions for the range min..max, then the label sizes. */
    public void computeAxis(float min, float max) {
        // Uses min and max as given, whereas MPAndroidChart first swaps them for the values at the
        // content edges once the chart is zoomed in.
        computeAxisValues(min, max);
    }

    protected void computeAxisValues(float min, float max) {
        int count = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (count <= 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[0];
            mAxis.mEntryCount = 0;
            computeSize();
            return;
        }
        // Forced labels sit evenly from min to max; otherwise one per interval inside the range.
        double interval = range / (count - 1);
        // Centred labels sit halfway between the positions, one fewer than the count.
        boolean center = mAxis.isCenterAxisLabelsEnabled();
        int n = center ? count - 1 : count;
        float[] entries = new float[Math.max(n, 0)];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = (float) (min + i * interval + (center ? interval / 2 : 0));
        }
        mAxis.mEntries = entries;
        mAxis.mEntryCount = entries.length;
        computeSize();
    }

    /** Sets the label paint from the axis; the label height is what the chart keeps below the content. */
    protected void computeSize() {
        // Only sets the paint, whereas MPAndroidChart also measures the longest label here and
        // stores the label sizes in the axis.
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float[] positions = new float[mAxis.mEntryCount * 2];
        for (int i = 0; i < mAxis.mEntryCount; i++) positions[i * 2] = mAxis.mEntries[i];
        mTrans.pointValuesToPixel(positions);
        // Always below the content bottom, whereas MPAndroidChart places labels by the axis
        // position and its y offset.
        float y = mViewPortHandler.contentBottom() + mAxisLabelPaint.getTextSize() * 1.5f;
        for (int i = 0; i < mAxis.mEntryCount; i++) {
            String label = mXAxis.getValueFormatter().getAxisLabel(mAxis.mEntries[i], mXAxis);
            float x = positions[i * 2];
            c.save();
            c.rotate(mXAxis.getLabelRotationAngle(), x, y);
            c.drawText(label == null ? "" : label, x, y, mAxisLabelPaint);
            c.restore();
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        float[] positions = new float[mAxis.mEntryCount * 2];
        for (int i = 0; i < mAxis.mEntryCount; i++) positions[i * 2] = mAxis.mEntries[i];
        mTrans.pointValuesToPixel(positions);
        Path path = new Path();
        for (int i = 0; i < mAxis.mEntryCount; i++) {
            path.moveTo(positions[i * 2], mViewPortHandler.contentBottom());
            path.lineTo(positions[i * 2], mViewPortHandler.contentTop());
        }
        c.drawPath(path, mGridPaint);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        mAxisLinePaint.setPathEffect(mXAxis.getAxisLineDashPathEffect());
        // Always along the bottom edge, whereas MPAndroidChart draws it at the top, the bottom or
        // both, by the axis position.
        c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    public void renderLimitLines(Canvas c) {
        for (LimitLine line : mXAxis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float[] pt = {line.getLimit(), 0f};
            mTrans.pointValuesToPixel(pt);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            // Only the line is drawn, whereas MPAndroidChart also applies the line's dash effect
            // and draws its label.
            c.drawLine(pt[0], mViewPortHandler.contentBottom(), pt[0], mViewPortHandler.contentTop(), mLimitLinePaint);
        }
    }
}
