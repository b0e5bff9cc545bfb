package app.version

/**
 * Outcome of the update check made at start: which update dialog, if any, to show.
 */
enum class UpdateCheckType {
    UPDATE_CHECK_MANDATORY,
    UPDATE_CHECK_OPTIONAL,
    UPDATE_CHECK_NEW_APP,
    UPDATE_CHECK_DONT_SHOW,
    UPDATE_CHECK_ERROR,
}
