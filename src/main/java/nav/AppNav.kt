package nav

import com.priletia.app.R

/**
 * The out-of-band request screens that lead to the success screen; the auth graph's actions to the
 * success screen pop them (popUpTo), so back does not return to an answered request.
 */
object AppNav {
    fun destinationIds(): Set<Int> = setOf(
        R.id.oobPin5Fragment,
        R.id.approveNoSignFragment,
        R.id.galriRexFragment,
        R.id.webLoginOobFragment,
    )
}
