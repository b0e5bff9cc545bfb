// Stands in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the data sets a line
// chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData {
    private final List<LineDataSet> mDataSets;

    public LineData(LineDataSet... dataSets) { mDataSets = new ArrayList<>(Arrays.asList(dataSets)); }

    public List<LineDataSet> getDataSets() { return mDataSets; }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }
    /**
     * Worked out on each call, whereas MPAndroidChart caches these bounds and refreshes them in
     * calcMinMax when notifyDataChanged runs.
     */
    public float getXMin() { float m = Float.MAX_VALUE; for (LineDataSet s : mDataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getXMin()); return m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (LineDataSet s : mDataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getXMax()); return m; }
    public float getYMin() { float m = Float.MAX_VALUE; for (LineDataSet s : mDataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getYMin()); return m; }
    public float getYMax() { float m = -Float.MAX_VALUE; for (LineDataSet s : mDataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getYMax()); return m; }
}
