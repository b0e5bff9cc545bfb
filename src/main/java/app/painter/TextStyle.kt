/*
 * Holds text styling values as an immutable object whose equality is based on content, not
 * identity. equals checks every constructor property, and hashCode combines the same properties,
 * so two styles built from equal values match as keys in hash-based sets and maps.
 */
package app.painter

import n0.a1_2
import n0.m0_2
import n0.s1_2
import n0.t1_2

public class TextStyle(
    public val fontName: String,
    public val fonts: List<Font>,
    public val textAlign: a1_2,
    public val color: m0_2?,
    public val fontSize: Float,
    public val background: m0_2?,
    public val letterSpacing: Float,
    public val lineHeight: Float,
    public val fontStyle: s1_2,
    public val fontSynthesis: t1_2,
    public val shadowOffsetX: Float,
    public val shadowOffsetY: Float,
    public val shadowRadius: Float,
    public val shadowAlpha: Float,
) : Style() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false
        if (fontName != other.fontName) return false
        if (color != other.color) return false
        if (fontSize != other.fontSize) return false
        if (background != other.background) return false
        if (letterSpacing != other.letterSpacing) return false
        if (lineHeight != other.lineHeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (shadowOffsetX != other.shadowOffsetX) return false
        if (shadowOffsetY != other.shadowOffsetY) return false
        if (shadowRadius != other.shadowRadius) return false
        if (shadowAlpha != other.shadowAlpha) return false
        if (textAlign != other.textAlign) return false
        // The fonts lists are compared element by element in order, so the same fonts in a
        // different order make the styles unequal.
        if (fonts != other.fonts) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash, so field
        // order changes the value. For example, two fields hashing to 1 and 2 give 31*1+2 = 33.
        // Int overflow simply wraps, and an absent color adds 0.
        var result = fontName.hashCode()
        result = 31 * result + fonts.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + fontSynthesis.hashCode()
        result = 31 * result + shadowOffsetX.hashCode()
        result = 31 * result + shadowOffsetY.hashCode()
        result = 31 * result + shadowRadius.hashCode()
        result = 31 * result + shadowAlpha.hashCode()
        result = 31 * result + textAlign.hashCode()
        return result
    }
}
