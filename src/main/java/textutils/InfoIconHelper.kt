package textutils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * Adds a small info icon to a field's icon row; a tap on it calls onClick with the icon. The icon
 * is added once: a row that already holds a view with this id keeps it.
 */
class InfoIconHelper {

    fun addIcon(
        context: Context,
        container: LinearLayout,
        @IdRes iconId: Int,
        @DrawableRes iconRes: Int,
        onClick: (View) -> Unit
    ) {
        if (container.findViewById<View>(iconId) != null) return
        val icon = ImageView(context).apply {
            id = iconId
            setImageResource(iconRes)
            setOnClickListener { onClick(it) }
        }
        container.addView(icon)
    }
}
