/*
 * Defines a spacing scale in dp where each name's number times 8 gives its value (Space_1_5 is
 * 12.dp, Space_15 is 120.dp), then republishes those values through SpacingTokens under several
 * naming schemes so that differently written callers get the same sizes. Every member of the
 * object reads the top-level values, so changing a step here changes all of its aliases.
 */
package app.emerald.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val Space_0 = 0.dp
val Space_0_5 = 4.dp
/**
 * Private steps like this one are reachable only inside this file and have no alias in
 * SpacingTokens.
 */
private val Space_0_75 = 6.dp
val Space_1 = 8.dp
val Space_1_5 = 12.dp
val Space_2 = 16.dp
val Space_2_5 = 20.dp
val Space_3 = 24.dp
val Space_3_5 = 28.dp
val Space_4 = 32.dp
val Space_4_5 = 36.dp
val Space_5 = 40.dp
val Space_5_5 = 44.dp
val Space_6 = 48.dp
private val Space_6_5 = 52.dp
val Space_7 = 56.dp
val Space_8 = 64.dp
private val Space_9 = 72.dp
val Space_10 = 80.dp
private val Space_11 = 88.dp
val Space_12 = 96.dp
private val Space_15 = 120.dp

/**
 * The spacing scale as one object, for callers that name SpacingTokens.space_2 and the like.
 */
object SpacingTokens {
    val space_0 = Space_0
    val space_0_5 = Space_0_5
    val space_1 = Space_1
    val space_1_5 = Space_1_5
    val space_2 = Space_2
    val space_2_5 = Space_2_5
    val space_3 = Space_3
    val space_3_5 = Space_3_5
    val space_4 = Space_4
    val space_4_5 = Space_4_5
    val space_5 = Space_5
    val space_5_5 = Space_5_5
    val space_6 = Space_6
    val space_7 = Space_7
    val space_8 = Space_8
    val space_10 = Space_10
    val space_12 = Space_12

    // The same steps under the names some callers use (space2 is space_2).
    val space0_5 = Space_0_5
    val space1 = Space_1
    val space2 = Space_2
    val space3 = Space_3
    val space4 = Space_4
    val space5 = Space_5

    // Names other callers use: the capitalised steps, Java-style getters and layout roles.
    @get:JvmName("Space_0_5") val Space_0_5: Dp get() = app.emerald.theme.Space_0_5
    @get:JvmName("Space_1") val Space_1: Dp get() = app.emerald.theme.Space_1
    @get:JvmName("Space_2") val Space_2: Dp get() = app.emerald.theme.Space_2
    @get:JvmName("Space_3") val Space_3: Dp get() = app.emerald.theme.Space_3
    /**
     * A property named space_1 already compiles to a getSpace_1() getter, so these functions take
     * other JVM names to avoid a clash.
     */
    @JvmName("space_1Of") fun getSpace_1() = space_1
    @JvmName("space_1_5Of") fun getSpace_1_5() = space_1_5
    @JvmName("space_2Of") fun getSpace_2() = space_2
    @JvmName("space_4Of") fun getSpace_4() = space_4
    @JvmName("space_8Of") fun getSpace_8() = space_8
    fun getItemSpacing() = space_1
    val space_half = space_0_5
    val spacing8 = space_1
    val itemGap = space_1
    val titleVertical = space_1
    val chevronStart = space_1
    val contentPadding = space_2
    val bottomPadding = space_1
    val edgePadding = space_2
    val spacingMedium = space_2
    val sectionGap = space_3
    /**
     * Unlike the aliases above, this is a literal 2.dp and not a step of the scale.
     */
    val tileElevation = 2.dp
}
