package app.transactions

import app.toggles.DevelopmentToggles
import app.toggles.ReleaseToggleState

/**
 * The toggle set the running app uses: the development toggles once they are chosen (the start copies
 * the stored choice in), the release toggles otherwise.
 */
class TogglesStore private constructor() {

    @Volatile
    var usesDevelopmentToggles: Boolean = false

    /** The toggles in force, read afresh from the choice on every call. */
    val toggles: FeatureToggles
        get() = if (usesDevelopmentToggles) DevelopmentToggles() else ReleaseToggleState()

    /** Whether the device-security checks run (the localPasscodeCheck toggle). */
    fun isEnabled(): Boolean = toggles.localPasscodeCheck

    /** A payment to a saved beneficiary opens the new payment screen with it as the external creditor. */
    val isExternalCreditorEnabled: Boolean
        get() = toggles.isNewPaymentsEnabled()

    companion object {
        @JvmStatic
        val instance: TogglesStore = TogglesStore()

        fun setUsesDevelopmentToggles(usesDevelopmentToggles: Boolean) {
            instance.usesDevelopmentToggles = usesDevelopmentToggles
        }
    }
}
