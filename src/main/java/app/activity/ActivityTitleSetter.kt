package app.activity

import android.app.Activity

/**
 * Interface for setting the title of an activity.
 */
interface ActivityTitleSetter {

    /**
     * Sets the title of the provided activity.
     *
     * @param activity The activity for which the title should be set.
     * @param title The new title to be set for the activity.
     */
    fun setTitle(activity: Activity, title: String)

}
