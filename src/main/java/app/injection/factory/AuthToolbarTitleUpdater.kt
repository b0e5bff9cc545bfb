/*
 * Sets the given title on the auth toolbar when the activity has one; otherwise the call does
 * nothing.
 */
package app.injection.factory

import android.app.Activity
import com.google.android.material.appbar.MaterialToolbar
import com.priletia.app.R
import app.activity.ActivityTitleSetter

class AuthToolbarTitleUpdater : ActivityTitleSetter {
    override fun setTitle(activity: Activity, title: String) {
        activity.findViewById<MaterialToolbar?>(R.id.auth_toolbar)?.apply {
            this.title = title
        }
    }
}
