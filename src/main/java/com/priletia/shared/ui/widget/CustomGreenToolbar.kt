/*
 * Replaces the Toolbar's own title with a lazily added single-line TextView that ellipsizes at the
 * end and sits at the start. Every title setter and getter goes through that view, and none calls
 * super, so the built-in Toolbar title never receives text.
 */
package com.priletia.shared.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.priletia.core.resources.R as ResourceIds

class CustomGreenToolbar : Toolbar {
  private var centeredTitleView: TextView? = null

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Creates and adds the title view only on the first call, and reuses it afterward, so repeated
   * calls never add a second child.
   */
  private fun getCenteredTitleTextView(): TextView {
    centeredTitleView ?: run {
      val titleTextView = TextView(context)
      centeredTitleView = titleTextView
      titleTextView.setSingleLine()
      titleTextView.ellipsize = TextUtils.TruncateAt.END
      titleTextView.gravity = Gravity.START
      titleTextView.setTextAppearance(ResourceIds.style.toolbar_text)

      val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
      layoutParams.gravity = Gravity.START
      titleTextView.layoutParams = layoutParams

      addView(titleTextView)
    }
    return centeredTitleView!!
  }

  /**
   * Resolves the string resource, then routes it through the CharSequence overload so both paths
   * end in the same view.
   */
  override fun setTitle(titleId: Int) {
    val title = resources.getString(titleId)
    this.setTitle(title)
  }

  override fun setTitle(title: CharSequence) {
    getCenteredTitleTextView().text = title
  }

  /**
   * Calling the getter alone creates the view if it does not exist yet; the result is a String
   * copy, so span styling is lost.
   */
  override fun getTitle(): CharSequence = getCenteredTitleTextView().text.toString()

  /**
   * The context argument is ignored; the style is applied with the view's own context.
   */
  override fun setTitleTextAppearance(context: Context?, resId: Int) {
    getCenteredTitleTextView().setTextAppearance(resId)
  }
}
