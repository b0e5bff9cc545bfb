/*
 * Declares an initializer with an initialize step that takes an Android Context and a start step
 * that takes no arguments.
 */
package app.di.providers2

import android.content.Context

interface Initializer {
    fun initialize(context: Context)
    fun start()
}
