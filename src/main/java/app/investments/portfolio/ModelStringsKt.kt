package app.investments.portfolio

import android.content.Context
import com.priletia.shared.investments.model.AssetClass

/**
 * Converts an [AssetClass] to its localized display string.
 *
 * @param context The context for resource access.
 * @return The localized display name.
 */
fun AssetClass.toLocalizedString(context: Context): String =
    context.getString(displayNameResId)
