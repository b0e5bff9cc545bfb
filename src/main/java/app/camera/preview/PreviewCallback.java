package app.camera.preview;

import com.journeyapps.barcodescanner.u_2;

/**
 * Receives either a result through onResult or a failure through onError.
 */
public interface PreviewCallback {
    void onResult(u_2 result);

    void onError(Exception exception);
}
