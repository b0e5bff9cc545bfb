package app.alert

/**
 * What a popup reports, which picks its icon; CONTACT also turns the texts into mail and phone
 * links.
 */
enum class DialogType {
    ERROR,
    WARNING,
    SUCCESS,
    ATTENTION,
    CONTACT,
    INFORMATION,
}
