/*
 * Opens a local file in whatever installed app can view its content type. It wraps the file in a
 * FileProvider content URI, gives the viewer read permission on it and starts the view intent with
 * a slide animation. If no app can handle the intent, the failure is swallowed without a report.
 */
package app.file.intents

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.priletia.core.resources.ResourceIds
import java.io.File

object FileOpener {
    /**
     * Appended to the package name to form the FileProvider authority, which must match the
     * provider declared for the app.
     */
    const val FILE_PROVIDER = ".fileprovider"
    fun openFile(activity: Activity, file: File, contentType: String?) {
        val packageName = activity.packageName
        val contentUri: Uri =
            FileProvider.getUriForFile(activity, "$packageName$FILE_PROVIDER", file)

        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(contentUri, contentType)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Without this grant, the receiving app could not read the content URI, because the
            // file stays private to this app.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                activity.startActivity(
                    this,
                    ActivityOptions.makeCustomAnimation(
                        activity,
                        ResourceIds.anim.slide_in_left,
                        ResourceIds.anim.slide_out_left
                    ).toBundle()
                )
            } catch (e: ActivityNotFoundException) {
                // No installed app can view this content type.
            }
        }
    }
}
