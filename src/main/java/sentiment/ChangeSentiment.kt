package sentiment

import androidx.annotation.AttrRes
import com.calrinor.mobi.emerald.theme.R as Emerald
import com.google.android.material.R as Material

/**
 * How a change in value reads: neutral, a gain or a loss. The order is the one of the changeState
 * attribute, which stores an index into the entries.
 */
enum class ChangeSentiment(@AttrRes val attrResId: Int) {
    // The theme colour each reads in: text colour, the positive green or the error red.
    NEUTRAL(Emerald.attr.emeraldColorN670),
    POSITIVE(Emerald.attr.emeraldColorPos400),
    NEGATIVE(Material.attr.colorError)
}
