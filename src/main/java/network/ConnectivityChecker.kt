package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a network connection right now. Injected wherever a screen checks
 * the connection before calling the bank.
 */
class ConnectivityChecker(private val context: Context) {

    fun isConnected(): Boolean {
        // A network that is still connecting counts as available, as in ConnectivityHelper.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnectedOrConnecting == true
    }
}
