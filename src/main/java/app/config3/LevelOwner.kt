package app.config3

import callbacks.ValueListener

/**
 * Pair each add with a matching remove to stop receiving level values.
 */
interface LevelOwner {
    fun addLevelListener(listener: ValueListener<Int>)

    fun removeLevelListener(listener: ValueListener<Int>)
}
