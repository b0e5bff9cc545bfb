/*
 * Contract for adding and removing listeners that receive Int level values.
 */
package app.config3

import androidx.core.util.Consumer as ValueListener

interface LevelOwner {
    fun addLevelListener(listener: ValueListener<Int>)

    fun removeLevelListener(listener: ValueListener<Int>)
}
