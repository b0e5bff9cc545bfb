package app.investments.portfolio

import android.content.Context
import com.priletia.shared.investments.model.AssetClass2

/**
 * Converts an [AssetClass2] to its localized display string.
 *
 * @param context The context for resource access.
 * @return The localized display name.
 */
fun AssetClass2.toLocalizedString(context: Context): String =
    context.getString(displayNameResId)
