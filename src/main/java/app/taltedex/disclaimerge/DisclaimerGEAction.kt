package app.taltedex.disclaimerge

/**
 * Action for the Disclaimer MVI
 * Actions are for navigational purposes.
 */
internal sealed interface DisclaimerGEAction {
    /**
     * Emitted after the user submits the disclaimer; the screen then opens the asset class.
     */
    object Proceed : DisclaimerGEAction
}
