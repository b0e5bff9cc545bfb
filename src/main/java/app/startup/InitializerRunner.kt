/*
 * Runs each registered startup step once, from the lowest Long key to the highest.
 */
package app.startup

import android.app.Application

class InitializerRunner(private val initializers: Map<Long, AppInitializer>) {

    fun initializeAll(application: Application) {
        // Map keys are unique, so the order is strict: keys 10, 5 and 20 run as 5, 10, 20, and an
        // empty map runs nothing.
        initializers.entries.sortedWith(PriorityComparator()).forEach {
            it.value.initialize(application)
        }
    }

    private class PriorityComparator : Comparator<Map.Entry<Long, AppInitializer>> {

        override fun compare(o1: Map.Entry<Long, AppInitializer>, o2: Map.Entry<Long, AppInitializer>) =
            o1.key.compareTo(o2.key)
    }
}
