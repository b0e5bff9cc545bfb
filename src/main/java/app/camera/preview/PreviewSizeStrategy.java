package app.camera.preview;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Strategy for scaling and cropping the camera preview size.
 */
public abstract class PreviewSizeStrategy {
    private static final String TAG = "q";

    /**
     * Higher scores rank first.
     */
    public abstract float getScore(Size size, Size desired);

    public abstract Rect getFramingRect(Size size, Size desired);

    /**
     * Get a list of preview sizes from best to worst.
     *
     * @param previewSizes preview sizes
     * @param desired desired preview size
     * @return ordered list of preview sizes, from best to worst, or the list unchanged if desired is null
     */
    public List<Size> sortByScore(List<Size> previewSizes, final Size desired) {
        if (desired == null) {
            return previewSizes;
        }

        // Sorts the caller's list in place with no copy, so the caller sees the new order.
        List<Size> sorted = previewSizes;
        Collections.sort(sorted, new Comparator<Size>() {
            @Override
            public int compare(Size a, Size b) {
                float aScore = getScore(a, desired);
                float bScore = getScore(b, desired);

                // Comparing b before a gives descending order. Collections.sort is stable, so
                // equal scores keep their input order.
                return Float.compare(bScore, aScore);
            }
        });
        return sorted;
    }

    public Size getBestSize(List<Size> previewSizes, Size desired) {
        List<Size> list = sortByScore(previewSizes, desired);
        Objects.toString(desired);
        Objects.toString(list);
        // Throws on an empty list.
        return list.get(0);
    }

}
