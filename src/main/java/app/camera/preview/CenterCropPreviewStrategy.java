/*
 * Scores and frames preview sizes for a center-crop fill: each size is scaled to cover the desired
 * area, keeping its aspect ratio, and the overflow is cut evenly from both sides.
 */
package app.camera.preview;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

import java.util.Objects;

public class CenterCropPreviewStrategy extends PreviewSizeStrategy {
    private static final String TAG = "l";

    @Override
    public float getScore(Size size, Size desired) {
        // Sizes with a zero or negative side score 0 and sort last.
        if (size.width <= 0 || size.height <= 0) {
            return 0f;
        }
        Size scaled = size.scaleCrop(desired);
        float scaleCropped = (float)scaled.width * 1.0f / (float)size.width;
        if (scaleCropped > 1.0f) {
            // Upscaling scores slightly worse than downscaling
            scaleCropped = (float)Math.pow(1.0f / scaleCropped, 1.1);
        }

        // A scaled size equal to desired gives 1+1=2 and a term of 0.25; overflow grows the sum
        // and shrinks the term.
        float crop = (scaled.width * 1.0f / desired.width) + (scaled.height * 1.0f / desired.height);
        crop = 1 / crop / crop;

        return scaleCropped * crop;
    }

    @Override
    public Rect getFramingRect(Size size, Size desired) {
        Size scaled = size.scaleCrop(desired);
        size.toString();
        Objects.toString(scaled);
        Objects.toString(desired);

        // crop equally on left/right and top/bottom
        final int left = (scaled.width - desired.width) / 2;
        final int top = (scaled.height - desired.height) / 2;

        Rect margin = new Rect(-left, -top, scaled.width - left, scaled.height - top);
        return margin;
    }

}
