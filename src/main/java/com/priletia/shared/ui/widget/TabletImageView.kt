/*
 * Shows the image only when the isTablet boolean resource is true, and otherwise sets it GONE. The
 * check runs once at construction, so a later visibility change on the view can override it.
 */
package com.priletia.shared.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.priletia.lib.utils.R as UtilsResources

/** Image view that is only visible on tablet displays. */
class TabletImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AppCompatImageView(
  context,
  attrs,
  defStyleAttr,
) {

  init {
    val isTablet = resources.getBoolean(UtilsResources.bool.isTablet)
    visibility = when {
      isTablet -> View.VISIBLE
      else -> View.GONE
    }
  }
}
