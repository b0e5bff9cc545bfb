// Stands in for the Thales/Gemalto IdpCore SDK's context holder (not served by any registry), which the app
// imports as app.config2.AppContext: keeps the application context the SDK works in.
package app.config2;

import android.content.Context;

public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void initialize(Context context) {
        AppContext.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context get() {
        return context;
    }
}
