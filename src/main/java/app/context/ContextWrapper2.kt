/*
 * Declares the single operation that turns a Context into a wrapped one.
 */
package app.context

import android.content.Context

interface ContextWrapper2 {
    fun wrap(context: Context): Context
}
