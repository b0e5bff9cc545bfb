package toolbar

import android.app.Activity
import androidx.appcompat.widget.Toolbar

/**
 * Interface for controlling toolbar visibility
 */
interface ToolbarController {
    /**
     * Finds and returns the toolbar
     */
    fun findToolbar(activity: Activity): Toolbar

    /**
     * Sets whether the toolbar should be visible or hidden
     */
    fun setToolbarVisible(activity: Activity, isShow: Boolean)
}
