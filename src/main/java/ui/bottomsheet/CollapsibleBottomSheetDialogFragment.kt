package ui.bottomsheet

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.calrinor.mobi.emerald.theme.R

/**
 * [BaseBottomSheetDialogFragment] that uses the [R.layout.emerald_bottom_sheet_dialog_fragment]
 * layout, which has a collapse button and top and bottom delimiters that reflect the scroll state.
 *
 * Content is added to [container] with [setContent].
 */
open class CollapsibleBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    final override val layoutResId: Int
        get() = R.layout.emerald_bottom_sheet_dialog_fragment

    /**
     * Each access looks the view up again. Before onCreateView has returned a view, or after it is
     * destroyed, requireNotNull throws IllegalArgumentException.
     */
    final override val container: FrameLayout
        get() = requireNotNull(
            view?.findViewById<FrameLayout>(R.id.emerald_bottom_sheet_dialog_fragment_container)
        )

    /**
     * Updated to reflect the scroll state of the content.
     */
    final override val topDelimiter: View
        get() = requireNotNull(
            view?.findViewById<View>(R.id.emerald_bottom_sheet_dialog_collapse_delimiter_top)
        )

    /**
     * Updated to reflect the scroll state of the content.
     */
    final override val bottomDelimiter: View
        get() = requireNotNull(
            view?.findViewById<View>(R.id.emerald_bottom_sheet_dialog_collapse_delimiter_bottom)
        )

    /**
     * Like the other getters, this throws whenever the fragment currently has no view.
     */
    val collapseButton: ImageButton
        get() = requireNotNull(
            view?.findViewById<ImageButton>(R.id.btn_emerald_bottom_sheet_dialog_collapse)
        )
}
