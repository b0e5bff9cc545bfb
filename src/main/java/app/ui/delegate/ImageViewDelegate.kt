package app.ui.delegate

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that keeps its value in [imageView]'s drawable. A null drawable leaves the view
 * as it is ([EmptyBehavior.Visible]) or hides it ([EmptyBehavior.Gone]).
 */
class ImageViewDelegate(
    private val imageView: ImageView,
    private val emptyBehavior: EmptyBehavior = EmptyBehavior.Visible,
) : ReadWriteProperty<Any?, Drawable?> {

    enum class EmptyBehavior { Visible, Gone }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Drawable? = imageView.drawable

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Drawable?) {
        imageView.setImageDrawable(value)
        if (emptyBehavior == EmptyBehavior.Gone) {
            imageView.visibility = if (value == null) View.GONE else View.VISIBLE
        }
    }
}
