package app.payment2

import com.priletia.core.resources.ResourceIds

/**
 * The account statuses a payment account can carry, by the name the server sends upper-cased with
 * underscores ("current-account blocked" is CURRENT_ACCOUNT_BLOCKED), each with the label that
 * names it; a plain account type has no label of its own (0) and is named by its kind.
 */
enum class PaymentAccountStatus(private val resId: Int) {
    CURRENT_ACCOUNT(0),
    CURRENT_ACCOUNT_BLOCKED(ResourceIds.string.current_account_blocked),
    CURRENT_ACCOUNT_PLEDGED(ResourceIds.string.current_account_pledged),
    SSA_ACCOUNT(0),
    SSA_ACCOUNT_BLOCKED(ResourceIds.string.ssa_account_blocked),
    SSA_ACCOUNT_PLEDGED(ResourceIds.string.ssa_account_pledged),
    INVESTMENT_ACCOUNT(0),
    INVESTMENT_ACCOUNT_BLOCKED(ResourceIds.string.investment_account_blocked),
    INVESTMENT_ACCOUNT_PLEDGED(ResourceIds.string.investment_account_pledged);

    fun getResId(): Int = resId
}
