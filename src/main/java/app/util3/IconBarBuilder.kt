/*
 * Adds a clickable icon image to a LinearLayout, forcing the layout to horizontal orientation and
 * spacing the icon with fixed dp margins. Only one icon is added per view id.
 */
package app.util3

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ui.focus.dpToPx

class IconBarBuilder {
  fun addIconButton(
    context: Context,
    linearLayout: LinearLayout,
    iconId: Int,
    iconDrawable: Int,
    onClickListener: View.OnClickListener
  ) {
    // If a view with this id is already found in the layout or its children, the call does
    // nothing, so repeated calls add no duplicate icon.
    if (linearLayout.findViewById<View?>(iconId) != null) return

    linearLayout.orientation = LinearLayout.HORIZONTAL

    val params = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT,
      LinearLayout.LayoutParams.WRAP_CONTENT
    )
    // The margins are given in dp and converted by dpToPx with the context's resources.
    params.marginEnd = 14.dpToPx(context.resources)
    params.topMargin = 12.dpToPx(context.resources)

    val imageButton = AppCompatImageView(context)
    imageButton.id = iconId
    imageButton.setImageDrawable(ContextCompat.getDrawable(context, iconDrawable))
    imageButton.layoutParams = params
    imageButton.setOnClickListener(onClickListener)

    linearLayout.addView(imageButton)
  }
}
