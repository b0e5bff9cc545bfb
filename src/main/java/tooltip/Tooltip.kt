package tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A small popup that points at a view: a layout with a caption and a button, filled from string
 * resources, shown below its anchor until it is dismissed.
 */
class Tooltip(private val context: Context?) {

    private val popupWindow = PopupWindow(context)
    private var contentView: View? = null

    fun inflate(layoutInflater: LayoutInflater, layoutId: Int) {
        contentView = layoutInflater.inflate(layoutId, null).also { popupWindow.contentView = it }
    }

    /**
     * Puts the caption text into captionViewId and the button text into buttonViewId.
     */
    fun setTexts(captionResId: Int, captionViewId: Int, buttonResId: Int, buttonViewId: Int) {
        contentView?.findViewById<TextView>(captionViewId)?.setText(captionResId)
        contentView?.findViewById<TextView>(buttonViewId)?.setText(buttonResId)
    }

    fun setSize(width: Int, height: Int) {
        popupWindow.width = width
        popupWindow.height = height
    }

    fun show(anchorView: View) {
        popupWindow.showAsDropDown(anchorView)
    }

    fun setOnClickListener(listener: View.OnClickListener, viewId: Int) {
        contentView?.findViewById<View>(viewId)?.setOnClickListener(listener)
    }

    /** A focusable popup on a transparent background: it takes touches and closes on a touch outside. */
    fun setFocusableTransparent(focusable: Boolean) {
        popupWindow.isFocusable = focusable
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun isShowing(): Boolean = popupWindow.isShowing

    fun dismiss() {
        popupWindow.dismiss()
    }
}
