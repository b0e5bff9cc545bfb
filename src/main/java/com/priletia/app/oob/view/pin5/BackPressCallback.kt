package com.priletia.app.oob.view.pin5

import androidx.activity.OnBackPressedCallback

/**
 * Constructed enabled, so back is blocked as soon as it is added.
 */
class BackPressCallback : OnBackPressedCallback(true) {
    // Swallows back presses while registered
    override fun handleOnBackPressed() {
    }
}
