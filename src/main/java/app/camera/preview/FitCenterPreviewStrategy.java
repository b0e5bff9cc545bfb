/*
 * Scores and frames preview sizes for a fit-center layout: each size is scaled to fit inside the
 * desired area, keeping its aspect ratio.
 */
package app.camera.preview;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

import java.util.Objects;

public class FitCenterPreviewStrategy extends PreviewSizeStrategy {
    private static final String TAG = "n";

    @Override
    public float getScore(Size size, Size desired) {
        if (size.width <= 0 || size.height <= 0) {
            return 0f;
        }
        Size scaled = size.scaleFit(desired);
        float scaleCropped = (float)scaled.width * 1.0f / (float)size.width;
        if (scaleCropped > 1.0f) {
            // Upscaling scores slightly worse than downscaling
            scaleCropped = (float)Math.pow(1.0f / scaleCropped, 1.1);
        }

        // The product is at least 1 when the scaled size fits inside desired; an exact fit scores
        // 1, while 800x600 in 1000x600 gives 1.25 and 1/1.25³ ≈ 0.51.
        float crop = ((float)desired.width * 1.0f / (float)scaled.width) *
                ((float)desired.height * 1.0f / (float)scaled.height);
        crop = 1 / crop / crop / crop;

        return scaleCropped * crop;
    }

    @Override
    public Rect getFramingRect(Size size, Size desired) {
        Size scaled = size.scaleFit(desired);
        size.toString();
        Objects.toString(scaled);
        Objects.toString(desired);

        // crop equally on left/right and top/bottom
        final int left_crop = (scaled.width - desired.width) / 2;
        final int top_crop = (scaled.height - desired.height) / 2;

        Rect margin = new Rect(-left_crop, -top_crop, scaled.width - left_crop, scaled.height - top_crop);
        return margin;
    }

}
