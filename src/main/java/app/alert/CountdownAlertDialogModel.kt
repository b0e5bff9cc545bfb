/*
 * Carries the title, message, seconds abbreviation and two button labels for a countdown dialog.
 */
package app.alert

data class CountdownAlertDialogModel(
    val title: String,
    val message: String,
    val secondsAbbreviation: String,
    val buttonPositiveLabel: String,
    val buttonNegativeLabel: String
)
