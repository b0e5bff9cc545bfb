package navigation

import android.content.Intent
import android.os.Build
import com.priletia.app.languageselection.LanguageSelectionNavigationType

/**
 * Reads how the language screen was opened from its intent (the extra under
 * LanguageSelectionNavigationType.TAG). No extra means the first opening of the app.
 */
object NavigationTypeParser {

    fun fromIntent(intent: Intent?): LanguageSelectionNavigationType {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(LanguageSelectionNavigationType.TAG, LanguageSelectionNavigationType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra(LanguageSelectionNavigationType.TAG)
        }
        return type ?: LanguageSelectionNavigationType.FromInitialAppOpening
    }
}
