/*
 * Declares how to check whether screens can be opened and open one by id.
 */
package app.navigation4

import android.app.Activity
import android.content.Context

public interface ActivityLauncher {

    public fun isAvailable(context: Context): Boolean

    public fun openScreen(id: Int, activity: Activity)
}
