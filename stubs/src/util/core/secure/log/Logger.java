// Stands in for the Thales/Gemalto IdpCore SDK's internal logger (not served by any registry), imported as
// util.core.secure.log.Logger: writes errors to the Android log.
package util.core.secure.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String message, Throwable error) {
        Log.e("IdpCore", message, error);
    }
}
