/*
 * Opens a dialog's Material bottom sheet fully expanded with auto peek height; nothing happens if
 * the dialog has no design_bottom_sheet view.
 */
package app.ui2

import android.app.Dialog
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun Dialog.expandBottomSheet() {
    findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
        BottomSheetBehavior.from(sheet).apply {
            setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO, true)
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
