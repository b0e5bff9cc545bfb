/*
 * Defines a type scale of sixteen TextStyle values, each a constructor parameter with a default,
 * so a caller can replace any single style by name. The scale is exposed in three ways: explicit
 * get-functions, many alias properties that each return one of the sixteen, and a conversion to
 * Material's Typography. The aliases and the conversion read the instance's own fields, so a style
 * passed to the constructor flows through every name that points at it. equals, hashCode and
 * toString each cover the same sixteen fields and must be kept in step when a style is added.
 */
package app.emerald.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Each parameter's getter is renamed with JvmName, so the JVM getter for h1 is h1() rather than
 * getH1(); without this, the explicit getH1-style functions below would clash with the generated
 * getters. Every default style uses defaultTextStyle, which centres text in its line height
 * without trimming: body at 16sp in a 22sp line gets 3sp above and 3sp below, kept even on the
 * first and last lines. Letter spacing is in em, so body's 0.014em is 0.224sp at 16sp; caption and
 * button leave it unspecified.
 */
class EmeraldTypography(
    @get:JvmName("h1") val h1: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 40.sp,
        lineHeight = 44.sp,
        fontFamily = regularFontFamily,
        letterSpacing = 0.002.em,
    ),
    @get:JvmName("h2") val h2: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 36.sp,
        lineHeight = 40.sp,
        fontFamily = regularFontFamily,
        letterSpacing = 0.002.em,
    ),
    @get:JvmName("h3") val h3: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 32.sp,
        lineHeight = 36.sp,
        fontFamily = regularFontFamily,
        letterSpacing = 0.003.em,
    ),
    @get:JvmName("h3Numerals") val h3Numerals: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 32.sp,
        lineHeight = 36.sp,
        fontFamily = semiBoldFontFamily,
        letterSpacing = 0.em,
    ),
    @get:JvmName("h4") val h4: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 28.sp,
        lineHeight = 32.sp,
        fontFamily = regularFontFamily,
        letterSpacing = 0.003.em,
    ),
    @get:JvmName("h5") val h5: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 24.sp,
        lineHeight = 28.sp,
        fontFamily = regularFontFamily,
        letterSpacing = 0.em,
    ),
    @get:JvmName("h5Numerals") val h5Numerals: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 24.sp,
        lineHeight = 28.sp,
        fontFamily = semiBoldFontFamily,
        letterSpacing = 0.em,
    ),
    @get:JvmName("h6") val h6: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        fontFamily = regularFontFamily,
        letterSpacing = 0.018.em,
    ),
    @get:JvmName("h6Medium") val h6Medium: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        fontFamily = semiBoldFontFamily,
        letterSpacing = 0.012.em,
    ),
    @get:JvmName("body") val body: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        fontFamily = regularFontFamily,
        letterSpacing = 0.014.em,
    ),
    @get:JvmName("bodyMedium") val bodyMedium: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        fontFamily = semiBoldFontFamily,
        letterSpacing = 0.01.em,
    ),
    @get:JvmName("small") val small: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontFamily = regularFontFamily,
        letterSpacing = 0.02.em,
    ),
    @get:JvmName("smallMedium") val smallMedium: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontFamily = semiBoldFontFamily,
        letterSpacing = 0.01.em,
    ),
    @get:JvmName("caption") val caption: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontFamily = regularFontFamily,
    ),
    @get:JvmName("captionMedium") val captionMedium: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontFamily = semiBoldFontFamily,
        letterSpacing = 0.005.em,
    ),
    @get:JvmName("button") val button: TextStyle = TextStyle(
        lineHeightStyle = defaultTextStyle,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        fontFamily = semiBoldFontFamily,
    ),
) {
    // Plain functions that return the stored styles; they take the JVM names Kotlin would
    // otherwise have given the property getters, which the JvmName renames leave free.
    fun getBody(): TextStyle = body
    fun getBodyMedium(): TextStyle = bodyMedium
    fun getButton(): TextStyle = button
    fun getCaption(): TextStyle = caption
    fun getCaptionMedium(): TextStyle = captionMedium
    fun getH1(): TextStyle = h1
    fun getH3(): TextStyle = h3
    fun getH3Numerals(): TextStyle = h3Numerals
    fun getH4(): TextStyle = h4
    fun getH5(): TextStyle = h5
    fun getH5Numerals(): TextStyle = h5Numerals
    fun getH6(): TextStyle = h6
    fun getH6Medium(): TextStyle = h6Medium
    fun getSmall(): TextStyle = small
    fun getSmallMedium(): TextStyle = smallMedium

    /** The style of plain text that names no style: the body style. */
    fun defaultTextStyle(): TextStyle = body

    /** The style of a section heading above a list. */
    val heading: TextStyle get() = h5

    // Maps the scale onto Material's slots: body fills both subtitle1 and body1, bodyMedium goes
    // to subtitle2, small goes to body2, and caption fills both caption and overline. The two
    // numeral styles, smallMedium, captionMedium and h6Medium have no slot and are left out.
    fun toMaterialTypography(): Typography {
        return Typography(
            h1 = h1,
            h2 = h2,
            h3 = h3,
            h4 = h4,
            h5 = h5,
            h6 = h6,
            subtitle1 = body,
            subtitle2 = bodyMedium,
            body1 = body,
            body2 = small,
            button = button,
            caption = caption,
            overline = caption,
        )
    }

    // Lists all sixteen styles by name in constructor order; none of the alias properties appear.
    override fun toString(): String {
        return "EmeraldTypography(" +
            "h1=$h1, " +
            "h2=$h2, " +
            "h3=$h3, " +
            "h3Numerals=$h3Numerals, " +
            "h4=$h4, " +
            "h5=$h5, " +
            "h5Numerals=$h5Numerals, " +
            "h6=$h6, " +
            "h6Medium=$h6Medium, " +
            "body=$body, " +
            "bodyMedium=$bodyMedium, " +
            "small=$small, " +
            "smallMedium=$smallMedium, " +
            "caption=$caption, " +
            "captionMedium=$captionMedium, " +
            "button=$button" +
            ")"
    }

    // Compares the sixteen styles one by one and stops at the first mismatch. TextStyle compares
    // by value, so two scales built separately from the same defaults are equal. Aliases are not
    // compared, because they only return these fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmeraldTypography) return false

        if (h1 != other.h1) return false
        if (h2 != other.h2) return false
        if (h3 != other.h3) return false
        if (h3Numerals != other.h3Numerals) return false
        if (h4 != other.h4) return false
        if (h5 != other.h5) return false
        if (h5Numerals != other.h5Numerals) return false
        if (h6 != other.h6) return false
        if (h6Medium != other.h6Medium) return false
        if (body != other.body) return false
        if (bodyMedium != other.bodyMedium) return false
        if (small != other.small) return false
        if (smallMedium != other.smallMedium) return false
        if (caption != other.caption) return false
        if (captionMedium != other.captionMedium) return false
        if (button != other.button) return false

        return true
    }

    // Folds the same sixteen styles in the same order with the usual multiply-by-31 step, so
    // objects that are equal under equals get equal hashes; Int overflow simply wraps around.
    override fun hashCode(): Int {
        var result = h1.hashCode()
        result = 31 * result + h2.hashCode()
        result = 31 * result + h3.hashCode()
        result = 31 * result + h3Numerals.hashCode()
        result = 31 * result + h4.hashCode()
        result = 31 * result + h5.hashCode()
        result = 31 * result + h5Numerals.hashCode()
        result = 31 * result + h6.hashCode()
        result = 31 * result + h6Medium.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + smallMedium.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + captionMedium.hashCode()
        result = 31 * result + button.hashCode()
        return result
    }

    // Style names the screens read, each on the nearest style of the scale.
    val body1: TextStyle get() = body
    val bodyLarge: TextStyle get() = body
    val bodyStyle: TextStyle get() = body
    val bodyText: TextStyle get() = body
    val itemValue: TextStyle get() = body
    val single: TextStyle get() = body
    // All the medium-weight body names lead to bodyMedium. Like every alias, they are computed on
    // each read and follow whatever bodyMedium the constructor received.
    val bodyBold: TextStyle get() = bodyMedium
    val bodyLargeStrong: TextStyle get() = bodyMedium
    val itemTitle: TextStyle get() = bodyMedium
    val labelLarge: TextStyle get() = bodyMedium
    val questionStyle: TextStyle get() = bodyMedium
    val titleSmall: TextStyle get() = bodyMedium
    val body2: TextStyle get() = small
    val bodySmall: TextStyle get() = small
    val label: TextStyle get() = small
    val subtitle: TextStyle get() = small
    val bodySmallStrong: TextStyle get() = smallMedium
    val labelMedium: TextStyle get() = smallMedium
    val buttonText: TextStyle get() = button
    val caption2: TextStyle get() = caption
    val captionStyle: TextStyle get() = caption
    val footnote: TextStyle get() = caption
    val columnHeader: TextStyle get() = captionMedium
    // title and its siblings map to h6, while heading above and headline below map to h5, so the
    // two word families sit one level apart: 18sp against 24sp by default.
    val title: TextStyle get() = h6
    val titleMedium: TextStyle get() = h6
    val titleStyle: TextStyle get() = h6
    val headlineSmall: TextStyle get() = h6
    val titleEmphasized: TextStyle get() = h6Medium
    val sectionTitle: TextStyle get() = h6Medium
    val headline: TextStyle get() = h5
    val headlineText: TextStyle get() = h5
    val titleLarge: TextStyle get() = h5
    val headline3: TextStyle get() = h3
    // These sizes are taken from the styles rather than fixed, and their type is inferred as
    // TextUnit: by default they are 14sp, 16sp and 18sp, and they follow any replaced small, body
    // or h6.
    val smallFontSize get() = small.fontSize
    val mediumFontSize get() = body.fontSize
    val largeFontSize get() = h6.fontSize
    val bodyStrong: TextStyle get() = bodyMedium
    val labelSmall: TextStyle get() = caption
    val link: TextStyle get() = bodyMedium
    // Amount entry uses h5Numerals, which by default is semi-bold at 24sp with zero letter
    // spacing.
    val amountInput: TextStyle get() = h5Numerals
}
