/*
 * Describes an empty or error state: header, description, optional icon and refresh.
 */
package app.error

data class EmptyErrorModel(
    val headerText: String,
    val descriptionText: String,
    val showIcon: Boolean,
    val drawableId: Int,
    val showRefresh: Boolean
)
