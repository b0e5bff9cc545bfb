package portfolio.ids

import com.priletia.app.AppResources

/**
 * This returns the same resource id on every call.
 */
fun getPortfoliosFrameId(): Int {
    return AppResources.id.portfolios_frame
}
