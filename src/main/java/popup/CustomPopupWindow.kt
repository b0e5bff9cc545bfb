/*
 * Wraps a PopupWindow with helpers to inflate a layout, set its texts, click handler and size, and
 * show it below an anchor. Call inflateContent first, because the text and click helpers look up
 * views in contentView and quietly do nothing while it is null.
 */
package popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView

class CustomPopupWindow(context: Context?) : PopupWindow(context) {
    /**
     * Despite its name, the flag only sets focusability; the transparent background is always
     * applied.
     */
    fun setFocusableTransparent(close: Boolean) {
        isFocusable = close
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun dismissPopup() {
        dismiss()
    }

    fun showAnchoredTo(anchorView: View) {
        // The guard makes repeated calls harmless while the popup is already shown.
        if (!isShowing) {
            showAsDropDown(anchorView)
        }
    }

    fun setButtonClickListener(listener: View.OnClickListener, btnViewId: Int) {
        contentView?.findViewById<Button>(btnViewId)?.setOnClickListener(listener)
    }

    fun setTexts(stringContent: Int, textViewId: Int, buttonContent: Int, btnViewId: Int) {
        contentView?.findViewById<TextView>(textViewId)?.setText(stringContent)
        contentView?.findViewById<Button>(btnViewId)?.setText(buttonContent)
    }

    @SuppressLint("InflateParams")
    fun inflateContent(layoutInflater: LayoutInflater, resource: Int) {
        // With a null parent, the root's layout_ attributes are not applied, so the window size
        // must come from setSize.
        contentView = layoutInflater.inflate(resource, null)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Takes pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants.
     */
    fun setSize(layoutWidth: Int, layoutHeight: Int) {
        height = layoutHeight
        width = layoutWidth
    }
}
