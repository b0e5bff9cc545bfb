/*
 * Sorts by a selector in either direction, with null keys placed first when ascending and last
 * when descending.
 */
package app.ui.focus

fun <T : Any?, R : Comparable<R>> Iterable<T>.sortedBySelector(ascending: Boolean, selector: (T) -> R?): List<T> {
    return if (ascending) {
        this.sortedBy(selector)
    } else {
        this.sortedByDescending(selector)
    }
}
