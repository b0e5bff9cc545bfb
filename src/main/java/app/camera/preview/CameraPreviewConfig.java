package app.camera.preview;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

import java.util.List;

public class CameraPreviewConfig {
    private static final String TAG = "m";

    /* Desired size. */
    public Size desiredSize;

    public int orientation;
    public boolean inverted = false;
    /**
     * FitCenter is the default until setScaleStrategy replaces it.
     */
    public PreviewSizeStrategy scaleStrategy = new FitCenterPreviewStrategy();

    public CameraPreviewConfig(int orientation, Size previewSize) {
        this.orientation = orientation;
        this.desiredSize = previewSize;
    }

    public Size findBestPreviewSize(List<Size> supportedPreviewSizes, boolean isPortrait) {
        // Find best size from preferences
        Size rotatedPreview = getSizeForRotation(isPortrait);
        // If rotatedPreview is null, the list is not reordered and its first entry is returned.
        // The list must not be empty.
        return scaleStrategy.getBestSize(supportedPreviewSizes, rotatedPreview);
    }

    /**
     * @param isPortrait flag for portrait display mode
     * @return desired preview size, rotated for portrait, or null if none is set
     */
    public Size getSizeForRotation(boolean isPortrait) {
        if(desiredSize == null) {
            return null;
        }

        // In portrait, desiredSize is passed through d() before scoring. In landscape it is used
        // as stored.
        return isPortrait ? desiredSize.rotate() : desiredSize;
    }


    public int getOrientation() {
        return orientation;
    }

    public Rect getFramingRect(Size size) {
        // Uses desiredSize as stored, not the value from getSizeForRotation, so portrait rotation
        // is not applied here.
        return scaleStrategy.getFramingRect(size, desiredSize);
    }

    /**
     * Allows customizing the preview size.
     *
     * @param strategy scaling logic for preview
     */
    public void setScaleStrategy(PreviewSizeStrategy strategy) {
        // Affects later calls to findBestPreviewSize and getFramingRect.
        this.scaleStrategy = strategy;
    }
}
