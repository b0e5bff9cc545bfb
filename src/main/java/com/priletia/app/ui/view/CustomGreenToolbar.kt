/*
 * Toolbar that sends every title call to one start-aligned, single-line, end-ellipsized TextView
 * that it adds itself. It bypasses Toolbar's own title handling. The view is created and added on
 * the first title get or set, or on the first text appearance call.
 */
package com.priletia.app.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import com.priletia.core.resources.R

class CustomGreenToolbar : Toolbar {
    private var centeredTitleView: TextView? = null

    /**
     * The !! throws a NullPointerException when a null context is passed, in each constructor.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun setTitle(title: CharSequence) {
        getCenteredTitleTextView().text = title
    }

    /**
     * Resolves the string, then uses the CharSequence overload so both paths share one view.
     */
    override fun setTitle(resId: Int) {
        val title: String = resources.getString(resId)
        setTitle(title)
    }

    /**
     * Returns a String copy of the view's text, which is empty until a title is set; calling this
     * also creates the view.
     */
    override fun getTitle(): CharSequence {
        return getCenteredTitleTextView().text.toString()
    }

    /**
     * The context argument is ignored; the style goes onto the custom title view.
     */
    override fun setTitleTextAppearance(context: Context?, resId: Int) {
        getCenteredTitleTextView().setTextAppearance(resId)
    }

    private fun getCenteredTitleTextView(): TextView {
        // The null check keeps the view from being added more than once.
        if (centeredTitleView == null) {
            centeredTitleView = TextView(context)
            centeredTitleView?.apply {
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                gravity = GravityCompat.START
                setTextAppearance(R.style.toolbar_text)
                layoutParams = Toolbar.LayoutParams(
                    Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = GravityCompat.START
                }
            }
            addView(centeredTitleView)
        }

        return centeredTitleView!!
    }
}
