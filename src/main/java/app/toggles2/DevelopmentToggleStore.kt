/*
 * Contract for reading and saving whether development feature toggles are in use.
 */
package app.toggles2

interface DevelopmentToggleStore {
    fun usesDevelopmentToggles(): Boolean
    fun setUsesDevelopmentToggles(useDevelopmentToggles: Boolean)
}
