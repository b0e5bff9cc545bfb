package app.postbox

/**
 * The postbox buttons that are tracked; the prefix starts the tracked key.
 */
enum class ButtonType(private val prefix: String) {
    FILTER("filter_"),
    SELECT("select_");

    fun trackingPrefix(): String = prefix
}
