package ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.ui.findView
import app.ui.supportsScroll
import app.ui.updateDelimiter
import com.calrinor.mobi.emerald.theme.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Base bottom-sheet dialog fragment that inflates [layoutResId] and shows content added through
 * [setContent] inside [container].
 *
 * Subclasses provide the layout, the content [FrameLayout] and the top and bottom delimiters.
 * The delimiters reflect the scroll state of the content, the sheet's width is limited, and the
 * sheet's shape is replaced when it is expanded.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected abstract val layoutResId: Int
    protected abstract val container: FrameLayout
    protected abstract val topDelimiter: View
    protected abstract val bottomDelimiter: View

    override fun getTheme(): Int {
        return R.style.Theme_Emerald_DayNight_Dialog_BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The callback and the width limit need the BottomSheetDialog behavior, so any other
        // dialog type from super fails this cast.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .also {
                attachBottomSheetCallback(it)
                applyMaxWidth(it)
            }
    }

    /**
     * Final so subclasses choose the layout only through layoutResId. Passing false leaves
     * attaching the inflated view to the fragment.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    /**
     * Adds [view] as the first child of [container] and starts updating the delimiters.
     */
    fun setContent(
        view: View,
        params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    ) {
        // Index 0 makes the content the first child, so any views already in the container are
        // drawn above it.
        container.addView(view, 0, params)
        registerLayoutListeners()
    }

    /**
     * Attaches a callback to the bottom-sheet behavior that replaces the sheet's background shape
     * when the sheet is expanded.
     */
    protected fun attachBottomSheetCallback(dialog: BottomSheetDialog) {
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the expanded state swaps the background. Other states keep whatever
                // background the sheet already has.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    val newShape = createBottomSheetShape(bottomSheet)
                    ViewCompat.setBackground(bottomSheet, newShape)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // No-op: the shape is replaced in onStateChanged.
            }
        })
    }

    /**
     * Finds the scroll container and updates the top/bottom delimiters to reflect the scroll
     * state, and continues listening to changes.
     */
    protected fun registerLayoutListeners() {
        // This is a var because layout passes can replace the content. Null makes both delimiters
        // report that no scrolling is possible.
        var scrollView: View? = container.findScrollView()

        fun canScrollInDirection(direction: Int): Boolean =
            scrollView?.canScrollVertically(direction) ?: false

        fun updateScrollStates() {
            topDelimiter.updateDelimiter(true) { canScrollInDirection(UP) }
            bottomDelimiter.updateDelimiter(true) { canScrollInDirection(DOWN) }
        }

        container.viewTreeObserver?.apply {
            // Looks up the scroll view again after every layout, so content added or swapped later
            // is picked up.
            addOnGlobalLayoutListener {
                scrollView = container.findScrollView()
                updateScrollStates()
            }

            addOnScrollChangedListener { updateScrollStates() }
        }
    }

    /**
     * Limits the bottom sheet's width to [R.dimen.emerald_bottom_sheet_max_width].
     */
    protected fun applyMaxWidth(dialog: BottomSheetDialog) {
        val maxWidth = resources
            .getDimensionPixelSize(R.dimen.emerald_bottom_sheet_max_width)
        dialog.behavior.maxWidth = maxWidth
    }

    /**
     * Builds a shape from the bottom-sheet shape appearance that keeps the attributes of the
     * view's current background.
     */
    private fun createBottomSheetShape(bottomSheetView: View): MaterialShapeDrawable {
        // Zero means no base appearance resource, so only the bottom-sheet style defines the
        // shape.
        val shapeAppearance = ShapeAppearanceModel
            .builder(requireContext(), 0, R.style.ShapeAppearance_Emerald_BottomSheet)
            .build()

        // The cast throws if the sheet's current background is not a MaterialShapeDrawable.
        return copyShapeAttributes(
            MaterialShapeDrawable(shapeAppearance),
            bottomSheetView.background as MaterialShapeDrawable
        )
    }

    /**
     * Returns a scrollable view found in this view group.
     */
    private fun ViewGroup.findScrollView(): View? =
        findView { it.isScrollable() }

    companion object {
        /**
         * Signs follow canScrollVertically: negative checks whether content can scroll toward the
         * top, positive toward the bottom.
         */
        private const val UP = -1
        private const val DOWN = 1

        private fun View.isScrollable(): Boolean {
            // Only ScrollView and NestedScrollView count, so other scrolling containers never
            // drive the delimiters.
            return (this is ScrollView || this is NestedScrollView) &&
                this.supportsScroll(3)
        }

        /**
         * Copies attributes of [ss] onto [s] and returns [s].
         */
        private fun copyShapeAttributes(s: MaterialShapeDrawable, ss: MaterialShapeDrawable): MaterialShapeDrawable =
            s.also {
                it.fillColor = ss.fillColor
                it.setTintList(ss.tintList)
                it.elevation = ss.elevation
                it.strokeWidth = ss.strokeWidth
                it.strokeColor = ss.strokeColor
            }
    }
}
