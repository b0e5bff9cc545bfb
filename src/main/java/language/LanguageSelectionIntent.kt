package language

import android.content.Intent
import androidx.core.content.IntentCompat
import com.priletia.app.languageselection.LanguageSelectionNavigationType

/**
 * Reads the navigation type that LanguageSelectionActivity and the menu router put on an intent
 * under [LanguageSelectionNavigationType.TAG].
 */
object LanguageSelectionIntent {

    /** The type on the intent, or null when the intent carries none. */
    fun getType(intent: Intent?): LanguageSelectionNavigationType? =
        intent?.let {
            IntentCompat.getParcelableExtra(
                it,
                LanguageSelectionNavigationType.TAG,
                LanguageSelectionNavigationType::class.java
            )
        }
}
