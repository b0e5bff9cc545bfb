package app.ui.dialog

import analytics.Analytics
import analytics.AnalyticsEvents
import android.content.Context
import annotations.CustomViewMarker
import app.alert.DialogType
import com.priletia.core.resources.R
import com.priletia.customalertdialog.ActionAlertDialog

/**
 * Central handler for displaying a "No Internet Connection" error dialog.
 *
 * Only one connection error dialog is shown at a time.
 */
object ConnectionErrorDialog {

    /**
     * Shared process-wide. While a dialog is held, further alerts are ignored. The reference is
     * cleared only through the OK button.
     */
    private var dialog: ActionAlertDialog? = null
    private var callback: (() -> Unit)? = null

    /**
     * Displays a "no internet connection" alert using the standard [ActionAlertDialog].
     *
     * Does nothing while a dialog instance is already held, so pop-ups do not stack.
     *
     * @param context Context hosting the dialog.
     */
    fun showNoConnectionAlert(context: Context) {
        if (dialog == null) {
            dialog = createPopupDialog(
                context = context,
                title = context.getString(R.string.no_internet_connection_title),
                message = context.getString(R.string.no_internet_connection_message),
                btnLabel = context.getString(R.string.bblogon_popup_ok_button_label),
                popupType = DialogType.ERROR,
                btnFunction = ::onOkClicked,
            )

            dialog?.show()
        }
    }

    /**
     * Shows the connection-error dialog and stores a callback that is executed when the
     * user taps **OK** in the dialog.
     *
     * @param context Context hosting the dialog.
     * @param callback Function executed when the user taps OK.
     */
    @CustomViewMarker
    fun showNoConnectionWithCallback(context: Context, callback: () -> Unit) {
        // The callback is stored before the guard. A second call while a dialog is held replaces
        // the first callback, which then never runs.
        this.callback = callback
        showNoConnectionAlert(context)
    }

    /**
     * Called when the user taps the **OK** button in the connection error dialog.
     *
     * Behavior:
     * - Tracks the analytics event,
     * - Executes the stored callback, if any,
     * - Dismisses the dialog and clears the dialog reference and callback.
     */
    private fun onOkClicked() {
        Analytics.track(AnalyticsEvents.AnalyticsEvent.NO_INTERNET_CONNECTION_OK)

        // The callback runs before dismiss() clears it. If it calls showNoConnectionWithCallback
        // again, that call is ignored because the dialog is still held. Its new callback is then
        // cleared.
        callback?.invoke()
        dismiss()
    }

    fun dismiss() {
        // The reference is cleared even if the dialog is not showing, so the next alert can be
        // created.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
        callback = null
    }
}
