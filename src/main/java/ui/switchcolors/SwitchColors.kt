package ui.switchcolors

/**
 * The colours of a switch in each checked and enabled state, as packed color values; see
 * SwitchLightColors and SwitchDarkColors.
 */
interface SwitchColors
