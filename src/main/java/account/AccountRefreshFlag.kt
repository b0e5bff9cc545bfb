package account

/**
 * The app-wide mark that the account data must be reloaded, set when a registration finishes so
 * the first overview after it does not show data from before.
 */
class AccountRefreshFlag private constructor() {
    private var refreshRequired = false

    fun setRefreshRequired(refreshRequired: Boolean) {
        this.refreshRequired = refreshRequired
    }

    companion object {
        private val instance = AccountRefreshFlag()

        @JvmStatic
        fun getInstance(): AccountRefreshFlag = instance
    }
}
