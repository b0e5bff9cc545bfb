package app.camera.preview;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

import java.util.Objects;

public class CenterCropPreviewStrategy extends PreviewSizeStrategy {
    private static final String TAG = "l";

    @Override
    public float getScore(Size size, Size desired) {
        // Non-positive dimensions score 0, so such sizes sort last and are never divided by below.
        if (size.a <= 0 || size.b <= 0) {
            return 0f;
        }
        Size scaled = size.e(desired);
        float scaleCropped = (float)scaled.a * 1.0f / (float)size.a;
        if (scaleCropped > 1.0f) {
            // Upscaling scores slightly worse than downscaling
            scaleCropped = (float)Math.pow(1.0f / scaleCropped, 1.1);
        }

        float crop = (scaled.a * 1.0f / desired.a) + (scaled.b * 1.0f / desired.b);
        // When scaled matches desired exactly, the sum is 2 and crop is 1/(2*2) = 0.25; the
        // further scaled overshoots desired, the lower the score.
        crop = 1 / crop / crop;

        return scaleCropped * crop;
    }

    @Override
    public Rect getFramingRect(Size size, Size desired) {
        Size scaled = size.e(desired);
        size.toString();
        Objects.toString(scaled);
        Objects.toString(desired);

        // crop equally on left/right and top/bottom
        final int left = (scaled.a - desired.a) / 2;
        // Negative offsets spread the excess evenly on both sides. For example, scaled width 1200
        // and desired width 1000 give left 100 and a rect from -100 to 1100.
        final int top = (scaled.b - desired.b) / 2;

        Rect margin = new Rect(-left, -top, scaled.a - left, scaled.b - top);
        return margin;
    }

}
