/*
 * When the activity is ready, calls show on the injected view model.
 */
package app.injection.factory

import android.app.Activity
import callbacks2.ActivityCallback
import viewmodel.VisibilityViewModel

class UnreadCountUpdater: ActivityCallback {
   /**
    * Must be assigned before onActivityReady, or that call throws
    * UninitializedPropertyAccessException.
    */
   lateinit var unReadCountUpdateRepository: VisibilityViewModel
    override fun onActivityReady(activity: Activity) {
        unReadCountUpdateRepository.show()
    }
}
