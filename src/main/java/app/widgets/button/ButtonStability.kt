/*
 * Declares an empty internal class, visible only within this module.
 */
package app.widgets.button

internal class ButtonStability
