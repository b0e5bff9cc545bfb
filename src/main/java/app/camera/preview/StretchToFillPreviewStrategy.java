package app.camera.preview;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

/**
 * Scores sizes by closeness to the desired size and aspect ratio, then stretches the preview over
 * the whole desired area.
 */
public class StretchToFillPreviewStrategy extends PreviewSizeStrategy {
    private static final String TAG = "o";

    /**
     * Folds a ratio into the range of at least 1, so 0.5 and 2 count as equally far off.
     */
    public static float reciprocalIfBelowOne(float value) {
        return value < 1.0f ? 1.0f/value : value;
    }

    @Override
    public float getScore(Size size, Size desired) {
        if(size.width <= 0 || size.height <= 0) {
            return 0f;
        }
        // Example: 640x480 against 1280x720 gives 2 and 1.5, so differenceScore is 1/3.
        float percentDifferentX = reciprocalIfBelowOne(((float)size.width)/((float)desired.width));
        float percentDifferentY = reciprocalIfBelowOne(((float)size.height)/((float)desired.height));

        float differenceScore = 1.0f / percentDifferentX / percentDifferentY;

        float aspectRatio = ((float)size.width)/((float)size.height);
        float desiredAspectRatio = ((float)desired.width)/((float)desired.height);

        // In the same example the ratio is 0.75, folded to 1.33; cubing gives about 0.42, for a
        // total near 0.14.
        float aspectRatioDifference = aspectRatio/desiredAspectRatio;
        aspectRatioDifference = reciprocalIfBelowOne(aspectRatioDifference);

        float aspectRatioScore = 1.0f / aspectRatioDifference / aspectRatioDifference / aspectRatioDifference;

        return differenceScore * aspectRatioScore;
    }

    @Override
    public Rect getFramingRect(Size size, Size desired) {
        // The rectangle always covers the full desired area from the origin.
        return new Rect(0, 0, desired.width, desired.height);
    }

}
