package toast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.priletia.shared.ui.R

/**
 * Builds a [Toast] whose view is inflated from a custom layout: the message goes into the layout's
 * tv_description text; [build] gives the inflated view so callers can restyle it before [show].
 */
class ToastBuilder(private val context: Context) {

    private var layoutRes: Int = R.layout.view_toaster
    private var duration: Int = Toast.LENGTH_SHORT
    private var message: CharSequence = ""
    private var gravity: Int? = null
    private var xOffset: Int = 0
    private var yOffset: Int = 0
    private var view: View? = null

    fun setLayout(layoutRes: Int) = apply { this.layoutRes = layoutRes; view = null }

    fun setDuration(duration: Int) = apply { this.duration = duration }

    fun setMessage(message: CharSequence) = apply { this.message = message; view = null }

    fun setPosition(gravity: Int, xOffset: Int, yOffset: Int) = apply {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    /** Inflates the layout (once) with the message in place. */
    fun build(): View? {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutRes, null).apply {
                findViewById<TextView>(R.id.tv_description)?.text = message
            }
        }
        return view
    }

    @Suppress("DEPRECATION")
    fun show() {
        val toast = Toast(context)
        toast.view = build()
        toast.duration = duration
        gravity?.let { toast.setGravity(it, xOffset, yOffset) }
        toast.show()
    }
}
