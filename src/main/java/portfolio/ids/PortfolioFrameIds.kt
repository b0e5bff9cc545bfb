package portfolio.ids

import com.priletia.app.R

/**
 * The container that [com.priletia.app.investments.PortfoliosActivity] shows its screens in: the
 * portfolios frame of its layout, where the navigators put the next screen.
 */
object PortfolioFrameIds {
    val portfoliosFrameId: Int = R.id.portfolios_frame
}
