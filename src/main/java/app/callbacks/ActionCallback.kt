/*
 * Declares a callback with one method, usable as a Kotlin lambda.
 */
package app.callbacks

fun interface ActionCallback {
    fun invoke()
}
