package app.postbox

/**
 * The in-page navigation buttons of the postbox that are tracked; the prefix starts the tracked key.
 */
enum class NavigationButtonType(private val prefix: String) {
    SEARCH("search_");

    fun trackingPrefix(): String = prefix
}
