package app.util

/**
 * Values the app keeps in memory only, for the running process: the device token's id and, while a
 * migration of the old token is under way, the migration token. Both start unset.
 */
class MemoryOps private constructor() {

    @Volatile
    var tokenId: String? = null

    @Volatile
    var migrationToken: String? = null

    companion object {
        @JvmStatic
        val instance: MemoryOps = MemoryOps()
    }
}
