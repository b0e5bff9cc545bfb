package app.investments.results

import android.view.View
import android.widget.ImageButton
import ui.bottomsheet.CollapsibleBottomSheetDialogFragment

/**
 * Base of [NetResultsDialog]: the collapsible Emerald bottom sheet. The dialog has no injected
 * members (it reads the activity's results view model), so the component holds no injector for it.
 */
abstract class NetResultsDialogBase : CollapsibleBottomSheetDialogFragment() {

    /** The sheet's collapse button, which closes the dialog. */
    fun closeButton(): ImageButton = collapseButton

    /** Puts the dialog's own content view into the sheet's container. */
    fun setupRootView(view: View) = setContent(view)
}
