package app.version.model

import app.version.UpdateCheckType

/**
 * The update check's result with the version code it was made against: the server's latest
 * version, or the installed one when the check failed.
 */
data class VersionInfo(
    val updateCheckType: UpdateCheckType,
    val servedVersionCode: Int,
)
