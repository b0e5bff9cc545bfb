/*
 * Shows a connection error dialog for no-internet events while a lifecycle owner is at least
 * STARTED. Collection starts in onCreate on the owner's lifecycleScope, and onDestroy dismisses
 * the dialog.
 */
package app.nointernet

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.ConnectionErrorDialog
import kotlinx.coroutines.launch

class NoInternetConnectionLifecycleObserver(
    private val noInternetConnectionDataObserver: NoInternetConnectionDataObserver,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        startObservingInternetConnectionState(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ConnectionErrorDialog.dismiss()
    }

    private fun startObservingInternetConnectionState(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            // flowWithLifecycle cancels collection below STARTED and restarts it when the owner is
            // started again. An event sent while stopped stays suspended in its rendezvous send
            // and is delivered then.
            noInternetConnectionDataObserver.events
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when {
                        // The dialog needs an Activity context, so events for other owners, or for
                        // a finishing Activity, are ignored.
                        state == NoInternetConnectionEvent.NO_INTERNET_CONNECTION && owner is Activity && !owner.isFinishing ->
                            ConnectionErrorDialog.showNoConnectionAlert(context = owner)
                    }
                }
        }
    }
}
