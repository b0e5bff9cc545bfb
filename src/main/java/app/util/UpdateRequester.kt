package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.priletia.app.PrileTiaApplication

/**
 * Asks the user to update the app: opens the app's store page from the screen on top. The update
 * dialogs call it with no context, so it takes the application's current activity.
 */
class UpdateRequester {

    fun request() {
        val application = PrileTiaApplication.instance ?: return
        val context: Context = application.currentActivity ?: application
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + context.packageName))
        if (context === application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private companion object {
        const val STORE_PAGE = "https://play.google.com/store/apps/details?id="
    }
}
