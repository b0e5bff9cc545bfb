package binding

import android.widget.TextView

/**
 * Binding adapter for plain texts.
 */
object TextBindingAdapter {

    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }
}
