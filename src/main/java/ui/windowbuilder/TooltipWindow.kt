package ui.windowbuilder

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import contentstate.model.resolve

/**
 * A tooltip window for [fragment], filled by [builder]: the start slot is its text, the center
 * slot what it reads aloud, the end slot its close button.
 */
fun createTooltip(fragment: Fragment, builder: WindowBuilder.() -> Unit): WindowSpec = fragment.buildWindow(builder)

/**
 * Shows the tooltip below [anchor] until its close button is pressed or it is dismissed; the close
 * button also runs the button's own action, and [WindowSpec.onDismiss] runs once it is gone.
 */
fun WindowSpec.showOn(anchor: View): PopupWindow {
    val context = anchor.context
    val resources = context.resources
    val message = TextView(context).apply {
        this.text = title.resolve(resources)
        contentDescription = subtitle.resolve(resources)
    }
    val popup = PopupWindow(context)
    val button = Button(context).apply {
        text = decorateEndButton.text.resolve(resources)
        contentDescription = decorateEndButton.contentDescription.resolve(resources)
        setOnClickListener {
            decorateEndButton.onClickAction?.invoke()
            popup.dismiss()
        }
    }
    popup.contentView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(message)
        addView(button)
    }
    popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
    popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
    popup.isFocusable = true
    popup.setOnDismissListener { onDismiss() }
    popup.showAsDropDown(anchor)
    return popup
}
