/*
 * Implements the wrapper by passing the given Context straight to AppLocale.wrapContext and
 * returning its result.
 */
package app.context

import android.content.Context
import app.util.AppLocale

class DefaultContextWrapper : ContextWrapper2 {
    override fun wrap(context: Context): Context {
        return AppLocale.wrapContext(context)
    }
}
