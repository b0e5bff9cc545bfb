/*
 * Bundles two texts, an icon flag with its drawable resource, and a refresh flag.
 */
package app.emptystate

import androidx.annotation.DrawableRes

data class EmptyErrorModel(
    val headerText: String,
    val descriptionText: String,
    val showIcon: Boolean,
    @DrawableRes val drawableId: Int,
    val showRefresh: Boolean
)
