package sentiment

import androidx.annotation.AttrRes

/**
 * How a change in value reads: neutral, a gain or a loss. The order is the one of the changeState
 * attribute, which stores an index into the entries.
 */
enum class ChangeSentiment(@AttrRes val attrResId: Int) {
    // The theme colour each reads in: secondary text, the brand colour for a gain, the error colour for a loss.
    NEUTRAL(android.R.attr.textColorSecondary),
    POSITIVE(androidx.appcompat.R.attr.colorPrimary),
    NEGATIVE(com.google.android.material.R.attr.colorError)
}
