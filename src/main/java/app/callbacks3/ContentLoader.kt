/*
 * Declares loading content into a callback, either directly or on a given executor with a context.
 */
package app.callbacks3

import android.content.Context
import java.util.concurrent.Executor
import content.ContentResult
import callback.Callback

interface ContentLoader {
    fun load(callback: Callback<ContentResult>)
    fun loadWithExecutor(context: Context, executor: Executor, callback: Callback<ContentResult>)
}
