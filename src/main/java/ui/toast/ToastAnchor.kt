/*
 * Places a toast below or above a view by an offset, or at the window bottom.
 */
package ui.toast

import android.view.View
import contentstate.model.Dimension

sealed class ToastAnchor {
    class BottomAnchor(val view: View, val offset: Dimension) : ToastAnchor()

    class TopAnchor(val view: View, val offset: Dimension) : ToastAnchor()

    object WindowBottomAnchor : ToastAnchor()
}
