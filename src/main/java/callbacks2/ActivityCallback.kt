/*
 * Callback contract that hands a ready Activity to the implementer.
 */
package callbacks2

import android.app.Activity

interface ActivityCallback {
    fun onActivityReady(requireActivity: Activity)
}
