package app.camera.preview;

import com.journeyapps.barcodescanner.SourceData;

/**
 * Receives each preview frame through onResult, or a failure through onError.
 */
public interface PreviewCallback {
    void onResult(SourceData result);

    void onError(Exception exception);
}
