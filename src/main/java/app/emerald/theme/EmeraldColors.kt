/*
 * Holds the app's theme colours as Compose snapshot state, so any composable that reads a slot
 * recomposes when that slot is reassigned. Values enter through the constructor. copy and copyWith
 * build new instances, while copyColorsFrom overwrites an existing instance in place so that
 * everyone already holding it sees the change. toMaterialColors builds a Material Colors set from
 * values read through EmeraldTheme rather than from this instance. The trailing read-only
 * properties give screen-level role names that resolve to a slot or palette entry on every read,
 * so they follow any reassignment.
 */
package app.emerald.theme

import androidx.compose.material.ButtonColors
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import ui.switchcolors.SwitchColors as EmeraldSwitchColors

@Suppress("TooManyFunctions", "LongParameterList")
@Stable
class EmeraldColors(
    buttonPrimaryColors: ButtonColors,
    buttonSecondaryColors: ButtonColors,
    buttonGhostColors: ButtonColors,
    switchColors: EmeraldSwitchColors,
    background: Color,
    textPrimary: Color,
    textSecondary: Color,
    textTertiary: Color,
    textQuaternary: Color,
    primary: Color,
    primaryVariant: Color,
    onPrimary: Color,
    secondary: Color,
    secondaryVariant: Color,
    onSecondary: Color,
    surface: Color,
    onSurface: Color,
    surfaceAlternate: Color,
    controlActivated: Color,
    controlHighlight: Color,
    topAppBarAction: Color,
    error: Color,
    emeraldColors: EmeraldPalette,
    isLight: Boolean,
) {
    /**
     * Each slot is a snapshot-state delegate seeded from the constructor parameter of the same
     * name. Reading it during composition subscribes the reader, and assigning it, as
     * copyColorsFrom does, schedules those readers to recompose.
     */
    var buttonPrimaryColors by mutableStateOf(buttonPrimaryColors)
    var buttonSecondaryColors by mutableStateOf(buttonSecondaryColors)
    var buttonGhostColors by mutableStateOf(buttonGhostColors)
    var switchColors by mutableStateOf(switchColors)
    /**
     * The whole palette sits behind this single state slot. Reassigning it notifies readers, and
     * every getter below that reads an emeraldColors entry goes through this slot at read time.
     */
    var emeraldColors by mutableStateOf(emeraldColors)
    var background by mutableStateOf(background)
    var textPrimary by mutableStateOf(textPrimary)
    var textSecondary by mutableStateOf(textSecondary)
    var textTertiary by mutableStateOf(textTertiary)
    var textQuaternary by mutableStateOf(textQuaternary)
    var primary by mutableStateOf(primary)
    var primaryVariant by mutableStateOf(primaryVariant)
    var onPrimary by mutableStateOf(onPrimary)
    var secondary by mutableStateOf(secondary)
    var secondaryVariant by mutableStateOf(secondaryVariant)
    var onSecondary by mutableStateOf(onSecondary)
    var surface by mutableStateOf(surface)
    var onSurface by mutableStateOf(onSurface)
    var surfaceAlternate by mutableStateOf(surfaceAlternate)
    var controlActivated by mutableStateOf(controlActivated)
    var controlHighlight by mutableStateOf(controlHighlight)
    /**
     * Declared val, so its value is fixed at construction. copyColorsFrom therefore leaves it as
     * built, and a different value needs a new instance from copyWith or the constructor.
     */
    val topAppBarAction by mutableStateOf(topAppBarAction)
    var error by mutableStateOf(error)
    /**
     * Also read-only, so copyColorsFrom never changes it. toMaterialColors takes its own isLight
     * argument instead of reading this one.
     */
    val isLight by mutableStateOf(isLight)

    /**
     * Builds a separate instance from the current value of every slot. Arguments are passed
     * positionally in constructor order, so reordering the constructor's same-typed Color
     * parameters would silently swap colours here without a compile error. The palette is rebuilt
     * entry by entry with named arguments, so the copy holds its own EmeraldPalette object rather
     * than a reference to this one's.
     */
    fun copy(): EmeraldColors = EmeraldColors(
        buttonPrimaryColors,
        buttonSecondaryColors,
        buttonGhostColors,
        switchColors,
        background,
        textPrimary,
        textSecondary,
        textTertiary,
        textQuaternary,
        primary,
        primaryVariant,
        onPrimary,
        secondary,
        secondaryVariant,
        onSecondary,
        surface,
        onSurface,
        surfaceAlternate,
        controlActivated,
        controlHighlight,
        topAppBarAction,
        error,
        EmeraldPalette(
            grey4 = emeraldColors.grey4,
            grey7 = emeraldColors.grey7,
            grey10 = emeraldColors.grey10,
            grey17 = emeraldColors.grey17,
            grey20 = emeraldColors.grey20,
            emerald800 = emeraldColors.emerald800,
            emerald700 = emeraldColors.emerald700,
            emerald600 = emeraldColors.emerald600,
            emerald500 = emeraldColors.emerald500,
            emerald400 = emeraldColors.emerald400,
            emerald300 = emeraldColors.emerald300,
            emerald200 = emeraldColors.emerald200,
            emerald100 = emeraldColors.emerald100,
            emerald88 = emeraldColors.emerald88,
            emerald65 = emeraldColors.emerald65,
            emerald44 = emeraldColors.emerald44,
            white4 = emeraldColors.white4,
            white55 = emeraldColors.white55,
            blue50 = emeraldColors.blue50,
            blue88 = emeraldColors.blue88,
            blue100 = emeraldColors.blue100,
            tealish50 = emeraldColors.tealish50,
            tealish55 = emeraldColors.tealish55,
            tealish65 = emeraldColors.tealish65,
            tealish75 = emeraldColors.tealish75,
            tealish88 = emeraldColors.tealish88,
            tealish100 = emeraldColors.tealish100,
            yellow10 = emeraldColors.yellow10,
            orange10 = emeraldColors.orange10,
            orange88 = emeraldColors.orange88,
            orange100 = emeraldColors.orange100,
            purple4 = emeraldColors.purple4,
            purple17 = emeraldColors.purple17,
            purple50 = emeraldColors.purple50,
            purple65 = emeraldColors.purple65,
            purple88 = emeraldColors.purple88,
            purple100 = emeraldColors.purple100,
            red10 = emeraldColors.red10,
            red17 = emeraldColors.red17,
            veryNearLight900 = emeraldColors.veryNearLight900,
            veryNearLight600 = emeraldColors.veryNearLight600,
            veryNearLight400 = emeraldColors.veryNearLight400,
            veryNearLight200 = emeraldColors.veryNearLight200,
            goodDark50 = emeraldColors.goodDark50,
            goodDark100 = emeraldColors.goodDark100,
            goodDark200 = emeraldColors.goodDark200,
            goodDark400 = emeraldColors.goodDark400,
            goodDark600 = emeraldColors.goodDark600,
            distaste = emeraldColors.distaste,
            light = emeraldColors.light,
            mid = emeraldColors.mid,
            dark = emeraldColors.dark,
            anakinSkywalker50 = emeraldColors.anakinSkywalker50,
            anakinSkywalker100 = emeraldColors.anakinSkywalker100,
            anakinSkywalker200 = emeraldColors.anakinSkywalker200,
            anakinSkywalker400 = emeraldColors.anakinSkywalker400,
            anakinSkywalker600 = emeraldColors.anakinSkywalker600,
            darkGraySide = emeraldColors.darkGraySide,
            sky500 = emeraldColors.sky500,
            sky600 = emeraldColors.sky600,
            sky700 = emeraldColors.sky700,
            midnightBlue500 = emeraldColors.midnightBlue500,
            midnightBlue600 = emeraldColors.midnightBlue600,
            midnightBlue700 = emeraldColors.midnightBlue700,
            midnightBlue800 = emeraldColors.midnightBlue800,
            midnightBlue900 = emeraldColors.midnightBlue900,
            cyanOpaque = emeraldColors.cyanOpaque,
            blueRabbit50 = emeraldColors.blueRabbit50,
            blueRabbit100 = emeraldColors.blueRabbit100,
            blueRabbit200 = emeraldColors.blueRabbit200,
            greenRabbit50 = emeraldColors.greenRabbit50,
            greenRabbit100 = emeraldColors.greenRabbit100,
            greenRabbit200 = emeraldColors.greenRabbit200,
            greenRabbit300 = emeraldColors.greenRabbit300,
            greenRabbit500 = emeraldColors.greenRabbit500,
            yellowRabbit50 = emeraldColors.yellowRabbit50,
            yellowRabbit200 = emeraldColors.yellowRabbit200,
            yellowRabbit400 = emeraldColors.yellowRabbit400,
            yellowRabbit600 = emeraldColors.yellowRabbit600,
            purpleRabbit50 = emeraldColors.purpleRabbit50,
            purpleRabbit200 = emeraldColors.purpleRabbit200,
            purpleRabbit400 = emeraldColors.purpleRabbit400,
            purpleRabbit600 = emeraldColors.purpleRabbit600,
            redRabbit50 = emeraldColors.redRabbit50,
            coolGray50 = emeraldColors.coolGray50,
            coolGray200 = emeraldColors.coolGray200,
            coolGray300 = emeraldColors.coolGray300,
            coolGray400 = emeraldColors.coolGray400,
            white10 = emeraldColors.white10,
            white15 = emeraldColors.white15,
            white20 = emeraldColors.white20,
            white25 = emeraldColors.white25,
            black17 = emeraldColors.black17,
        ),
        isLight,
    )

    /**
     * Returns a new instance in which every argument defaults to this instance's current value, so
     * only the named overrides differ. For example, copyWith(primary = Color.Red) yields a copy
     * identical except for primary. Unlike copy, the palette is passed on as the same
     * EmeraldPalette reference unless one is supplied, and this instance is left unmodified.
     */
    fun copyWith(
        buttonPrimaryColors: ButtonColors = this.buttonPrimaryColors,
        buttonSecondaryColors: ButtonColors = this.buttonSecondaryColors,
        buttonGhostColors: ButtonColors = this.buttonGhostColors,
        switchColors: EmeraldSwitchColors = this.switchColors,
        background: Color = this.background,
        textPrimary: Color = this.textPrimary,
        textSecondary: Color = this.textSecondary,
        textTertiary: Color = this.textTertiary,
        textQuaternary: Color = this.textQuaternary,
        primary: Color = this.primary,
        primaryVariant: Color = this.primaryVariant,
        onPrimary: Color = this.onPrimary,
        secondary: Color = this.secondary,
        secondaryVariant: Color = this.secondaryVariant,
        onSecondary: Color = this.onSecondary,
        surface: Color = this.surface,
        onSurface: Color = this.onSurface,
        surfaceAlternate: Color = this.surfaceAlternate,
        controlActivated: Color = this.controlActivated,
        controlHighlight: Color = this.controlHighlight,
        topAppBarAction: Color = this.topAppBarAction,
        error: Color = this.error,
        emeraldColors: EmeraldPalette = this.emeraldColors,
        isLight: Boolean = this.isLight,
    ) = EmeraldColors(
        buttonPrimaryColors = buttonPrimaryColors,
        buttonSecondaryColors = buttonSecondaryColors,
        buttonGhostColors = buttonGhostColors,
        switchColors = switchColors,
        background = background,
        textPrimary = textPrimary,
        textSecondary = textSecondary,
        textTertiary = textTertiary,
        textQuaternary = textQuaternary,
        primary = primary,
        primaryVariant = primaryVariant,
        onPrimary = onPrimary,
        secondary = secondary,
        secondaryVariant = secondaryVariant,
        onSecondary = onSecondary,
        surface = surface,
        onSurface = onSurface,
        surfaceAlternate = surfaceAlternate,
        controlActivated = controlActivated,
        controlHighlight = controlHighlight,
        topAppBarAction = topAppBarAction,
        error = error,
        emeraldColors = emeraldColors,
        isLight = isLight,
    )

    /**
     * Maps theme values onto a Material Colors set for components that read Material colours. It
     * must run in composition because it reads EmeraldTheme, not this object's fields, so the
     * result depends on what EmeraldTheme returns at the call site even when called on some other
     * EmeraldColors instance. The isLight argument is passed straight through.
     */
    @Composable
    fun toMaterialColors(isLight: Boolean) = Colors(
        primary = EmeraldTheme.emeraldColors.emerald100,
        primaryVariant = EmeraldTheme.emeraldColors.emerald65,
        secondary = EmeraldTheme.emeraldColors.emerald44,
        secondaryVariant = EmeraldTheme.emeraldColors.emerald44,
        background = EmeraldTheme.emeraldColors.yellow10,
        surface = EmeraldTheme.colors.surface,
        error = EmeraldTheme.emeraldColors.midnightBlue900,
        onPrimary = EmeraldTheme.emeraldColors.yellow10,
        onSecondary = EmeraldTheme.emeraldColors.yellow10,
        onBackground = EmeraldTheme.colors.textPrimary,
        onSurface = EmeraldTheme.emeraldColors.red10,
        onError = EmeraldTheme.emeraldColors.darkGraySide,
        isLight = isLight,
    )

    /** The colour of plain text that names no colour: the primary text colour. */
    fun textColor(): Color = textPrimary

    /** The colour of a section heading: the primary text colour. */
    val textHeader: Color get() = textPrimary

    /**
     * Overwrites this instance's mutable slots with the other instance's current values, in place.
     * Composables already holding this object then recompose with the new colours without being
     * handed a new reference. topAppBarAction and isLight are vals and are skipped, so they keep
     * the values this instance was built with. The palette is assigned by reference, so afterwards
     * both instances share one EmeraldPalette object.
     */
    fun copyColorsFrom(colors: EmeraldColors) {
        buttonPrimaryColors = colors.buttonPrimaryColors
        buttonSecondaryColors = colors.buttonSecondaryColors
        buttonGhostColors = colors.buttonGhostColors
        switchColors = colors.switchColors
        background = colors.background
        textPrimary = colors.textPrimary
        textSecondary = colors.textSecondary
        textTertiary = colors.textTertiary
        textQuaternary = colors.textQuaternary
        primary = colors.primary
        primaryVariant = colors.primaryVariant
        onPrimary = colors.onPrimary
        secondary = colors.secondary
        secondaryVariant = colors.secondaryVariant
        onSecondary = colors.onSecondary
        surface = colors.surface
        onSurface = colors.onSurface
        surfaceAlternate = colors.surfaceAlternate
        controlActivated = colors.controlActivated
        controlHighlight = colors.controlHighlight
        error = colors.error
        emeraldColors = colors.emeraldColors
    }

    // Role names the screens read, each on the nearest slot or palette entry.
    val palette: EmeraldColorRoles get() = EmeraldColorRoles(this)
    /**
     * Each read of palette constructs a new EmeraldColorRoles wrapping this instance, and these
     * five aliases all go through it. None of them is cached, so every read yields a fresh wrapper
     * that sees the slots' current values.
     */
    val contribution: EmeraldColorRoles get() = palette
    val semantic: EmeraldColorRoles get() = palette
    val chart: EmeraldColorRoles get() = palette
    val content: EmeraldColorRoles get() = palette
    val stroke: EmeraldColorRoles get() = palette
    /**
     * The two button roles return the stored ButtonColors objects themselves, so they change only
     * when buttonPrimaryColors or buttonSecondaryColors is reassigned.
     */
    val primaryButton: ButtonColors get() = buttonPrimaryColors
    val secondaryButton: ButtonColors get() = buttonSecondaryColors
    val accent: Color get() = primary
    /**
     * positive is the root of a small chain: success and creditText both read it. Changing this
     * getter, or the palette's emerald500 entry, moves all three together.
     */
    val positive: Color get() = emeraldColors.emerald500
    val success: Color get() = positive
    val creditText: Color get() = positive
    /**
     * Debit and error text both resolve to the error slot, so assigning error recolours both. The
     * debit background comes from the palette rather than from a slot.
     */
    val debitText: Color get() = error
    val errorText: Color get() = error
    val debitBackground: Color get() = emeraldColors.red10
    /**
     * Every alias from here through icon reads textPrimary. Because the getters resolve on each
     * read, reassigning textPrimary, for example through copyColorsFrom, updates this whole group
     * at once.
     */
    val text: Color get() = textPrimary
    val bodyText: Color get() = textPrimary
    val contentPrimary: Color get() = textPrimary
    val headingText: Color get() = textPrimary
    val textTitle: Color get() = textPrimary
    val titleText: Color get() = textPrimary
    val notificationContent: Color get() = textPrimary
    val onBackground: Color get() = textPrimary
    val questionColor: Color get() = textPrimary
    val icon: Color get() = textPrimary
    /**
     * From iconColor through subtitleText each alias reads textSecondary, so icon tints follow
     * secondary text while the plain icon role above follows primary text.
     */
    val iconColor: Color get() = textSecondary
    val iconTint: Color get() = textSecondary
    val captionText: Color get() = textSecondary
    val contentSecondary: Color get() = textSecondary
    val labelText: Color get() = textSecondary
    val onBackgroundSecondary: Color get() = textSecondary
    val onSurfaceVariant: Color get() = textSecondary
    val secondaryText: Color get() = textSecondary
    val subtitleText: Color get() = textSecondary
    /**
     * Card and item backgrounds follow surface. surfaceBackground follows background, and the
     * badge, secondary-background and selected-row roles all share surfaceAlternate.
     */
    val backgroundCard: Color get() = surface
    val itemBackground: Color get() = surface
    val surfaceBackground: Color get() = background
    val badgeBackground: Color get() = surfaceAlternate
    val bgSecondary: Color get() = surfaceAlternate
    val selectedRow: Color get() = surfaceAlternate
    /**
     * highlighted is the only role that reads controlHighlight. No alias here reads
     * controlActivated.
     */
    val highlighted: Color get() = controlHighlight
    /**
     * border and strokeEnabled read the palette's divider entry, as does the divider getter at the
     * end, so all three can differ only if these getters are changed.
     */
    val border: Color get() = emeraldColors.divider
    val strokeEnabled: Color get() = emeraldColors.divider
    /**
     * The shimmer highlight reads the palette's grey4 entry directly rather than a slot, so it
     * changes only when the palette is replaced.
     */
    val shimmerHighlight: Color get() = emeraldColors.grey4
    /**
     * These two duplicate surfaceBackground and bgSecondary, resolving to background and
     * surfaceAlternate respectively.
     */
    val colorPrimaryBackground: Color get() = background
    val colorSecondaryBackground: Color get() = surfaceAlternate
    val divider: Color get() = emeraldColors.divider
}
