// Stands in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): a line chart view with an
// x axis below, a y axis on each side and the members the app calls. It draws the filled line, the grid, the limit
// lines and the labels plainly, and animates the line in from the left.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the chart only as the app configures it, with less than MPAndroidChart's LineChart: no
 * touch handling, legend, description, value text or entry circles are drawn here, while the real
 * chart draws all of these by default.
 */
public class LineChart extends View {
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected LineData mData = null;
    private float mExtraBottomOffset = 0f;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private float mPhaseX = 1f;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mYGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mYGridPaint.setStyle(Paint.Style.STROKE);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public LineData getData() { return mData; }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Recomputes the axis ranges from the data. */
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        invalidate();
    }

    /** Extra room below the chart, in dp. */
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = dp(offset); }
    /**
     * These flags are only stored: no touch gesture zooms or drags this chart, unlike
     * MPAndroidChart, which zooms and pans with gestures.
     */
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }

    /** Reveals the line from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> { mPhaseX = (float) a.getAnimatedValue(); invalidate(); });
        mPhaseX = 0f;
        animator.start();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data nothing is drawn, unlike MPAndroidChart, which draws its no-data text.
        if (mData == null || mData.getEntryCount() == 0) return;
        float labelSpace = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? mAxisLeft.getTextSize() * 3f : dp(8f);
        float bottom = mXAxis.getTextSize() * 2.5f + mExtraBottomOffset;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(labelSpace, dp(8f), dp(8f), bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);

        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer);
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer);
        mXAxisRenderer.renderGridLines(canvas);
        mXAxisRenderer.renderLimitLines(canvas);
        for (LineDataSet set : mData.getDataSets()) drawDataSet(canvas, set);
        mXAxisRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
    }

    /**
     * Lays out exactly getLabelCount labels evenly from minimum to maximum, as if forced, and
     * draws no y axis line or y limit lines, unlike MPAndroidChart, which rounds label intervals
     * unless forced and draws both.
     */
    private void drawYAxis(Canvas canvas, YAxis axis, Transformer transformer) {
        if (!axis.isEnabled()) return;
        int count = axis.getLabelCount();
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            pts[i * 2] = mXAxis.mAxisMinimum;
            pts[i * 2 + 1] = axis.mAxisMinimum + (axis.mAxisMaximum - axis.mAxisMinimum) * i / (count - 1);
        }
        float[] values = pts.clone();
        transformer.pointValuesToPixel(pts);
        if (axis.isDrawGridLinesEnabled()) {
            mYGridPaint.setColor(axis.getGridColor());
            mYGridPaint.setStrokeWidth(axis.getGridLineWidth());
            for (int i = 0; i < count; i++) {
                canvas.drawLine(mViewPortHandler.contentLeft(), pts[i * 2 + 1], mViewPortHandler.contentRight(), pts[i * 2 + 1], mYGridPaint);
            }
        }
        if (axis.isDrawLabelsEnabled()) {
            mYLabelPaint.setColor(axis.getTextColor());
            mYLabelPaint.setTextSize(axis.getTextSize());
            mYLabelPaint.setTypeface(axis.getTypeface());
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            mYLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? mViewPortHandler.contentLeft() - dp(4f) : mViewPortHandler.contentRight() + dp(4f);
            for (int i = 0; i < count; i++) {
                canvas.drawText(axis.getValueFormatter().getAxisLabel(values[i * 2 + 1], axis), x, pts[i * 2 + 1], mYLabelPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        int shown = (int) Math.ceil(set.getEntryCount() * mPhaseX);
        if (shown < 1) return;
        float[] pts = new float[shown * 2];
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntries().get(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY();
        }
        // Every set is mapped with the left axis, unlike MPAndroidChart, which uses the set's own
        // axis dependency.
        mLeftAxisTransformer.pointValuesToPixel(pts);
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 1; i < shown; i++) line.lineTo(pts[i * 2], pts[i * 2 + 1]);
        if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
            Path fill = new Path(line);
            fill.lineTo(pts[(shown - 1) * 2], mViewPortHandler.contentBottom());
            fill.lineTo(pts[0], mViewPortHandler.contentBottom());
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            Drawable drawable = set.getFillDrawable();
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(canvas);
            canvas.restore();
        }
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()) / 2f);
        canvas.drawPath(line, mLinePaint);
    }
}
