package com.priletia.app.languageselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines where the user is coming from before opening [LanguageSelectionActivity].
 *
 * This type is serialized via [Parcelable] and passed through Intent extras under [TAG].
 */
sealed class LanguageSelectionNavigationType : Parcelable {

    /** User opened the screen from the app menu. */
    @Parcelize
    data object FromMenuScreen : LanguageSelectionNavigationType()

    /** User opened the screen on first app launch. */
    @Parcelize
    data object FromInitialAppOpening : LanguageSelectionNavigationType()

    companion object {
        /**
         * The same key is written as a literal in LanguageSelectionActivity.navigateToAuth, so
         * changing this value breaks that extra unless both change.
         */
        const val TAG = "LANGUAGE_SELECTION_TYPE"
    }
}
