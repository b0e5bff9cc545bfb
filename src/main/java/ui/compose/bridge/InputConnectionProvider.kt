package ui.compose.bridge

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

/**
 * Creates an [InputConnection] for the given editor attributes.
 */
interface InputConnectionProvider {
    /**
     * Implementations fill outAttributes in place while building the connection.
     */
    fun createInputConnection(
        outAttributes: EditorInfo
    ): InputConnection
}
