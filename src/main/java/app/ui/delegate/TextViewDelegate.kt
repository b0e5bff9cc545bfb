package app.ui.delegate

import android.view.View
import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that keeps its value in [textView]'s text. An empty value leaves the view as
 * it is ([EmptyBehavior.Visible]) or hides it ([EmptyBehavior.Gone]); [onChange] runs after each
 * assignment.
 */
class TextViewDelegate(
    private val textView: TextView,
    private val emptyBehavior: EmptyBehavior = EmptyBehavior.Visible,
    private val onChange: () -> Unit = {},
) : ReadWriteProperty<Any?, CharSequence> {

    enum class EmptyBehavior { Visible, Gone }

    override fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence = textView.text ?: ""

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence) {
        textView.text = value
        if (emptyBehavior == EmptyBehavior.Gone) {
            textView.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        }
        onChange()
    }
}
