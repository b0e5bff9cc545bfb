package app.util;

import app.alert.DialogType;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.priletia.app.PrileTiaApplication;
import com.priletia.core.resources.ResourceIds;

import analytics.Analytics;
import analytics.AnalyticsEvents;
import app.ui.dialog.AlertDialogs;

import java.util.concurrent.Callable;

/**
 * Simple helper to ease the checking of Network connectivity.
 */
public final class ConnectivityHelper {

    // singleton
    public static ConnectivityHelper instance;

    /**
     * Returns singleton access for this class.
     *
     * @return ConnectivityHelper instance
     */
    @Deprecated
    public static ConnectivityHelper getInstance() {
        // Instance is created lazily on first call and reused afterwards.
        if (instance == null) {
            instance = new ConnectivityHelper();
        }
        return instance;
    }

    /**
     * Utility method to check if the Application is connected to the Internet, or display an error dialog otherwise
     *
     * @param context context in which the error dialog is displayed
     * @return true if the application is connected
     */
    public boolean isConnectedOrShowDialog(Context context) {
        final boolean isConnected = isNetworkAvailable();
        if (!isConnected) {
            // No follow-up callback is passed, so dismissing the dialog only records the analytics
            // event.
            showNoInternetDialog(context, null);
        }
        return isConnected;
    }

    /**
     * Uses {@link ConnectivityManager} to verify if the network connectivity is present on the device.
     *
     * @return true if the Internet connection is possible and network is present, false otherwise
     */
    @Deprecated
    public boolean isNetworkAvailable() {
        // Reads the connectivity service through the current activity's application context.
        ConnectivityManager connectivityManager = (ConnectivityManager) PrileTiaApplication.Companion.get().getCurrentActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A network that is still connecting counts as available. A missing service or no
            // active network returns false.
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Displays the popup in case of no internet connection.
     */
    @Deprecated
    public void showNoInternetDialog(Context context, final Callable<Void> method) {
        // On OK the analytics event is tracked before the optional callback runs. Any exception
        // from the callback is swallowed so dismissal always completes.
        AlertDialogs.showPopupDialog(context, context.getString(ResourceIds.string.no_internet_connection_title), context.getString(ResourceIds.string.no_internet_connection_message), context.getString(ResourceIds.string.bblogon_popup_ok_button_label), DialogType.ERROR, () -> {
            Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.NO_INTERNET_CONNECTION_OK);
            if (method != null) {
                try {
                    method.call();
                } catch (Exception e) {
                    // ignored
                }
            }
            return null;
        });
    }
}
