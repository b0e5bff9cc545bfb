/*
 * Looks up the auth toolbar view and toggles action bar visibility for the auth activity.
 */
package app.injection.factory

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import toolbar.ToolbarController
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity

class AuthToolbarProvider : ToolbarController {
    override fun findToolbar(activity: Activity): Toolbar {
        return activity.findViewById(R.id.auth_toolbar)
    }

    override fun setToolbarVisible(activity: Activity, isShow: Boolean) {
        // Any other activity type is ignored, as is a missing support action bar.
        if (isShow) (activity as? NewAuthActivity)?.supportActionBar?.show()
        else (activity as? NewAuthActivity)?.supportActionBar?.hide()
    }
}
