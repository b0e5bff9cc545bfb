package app.investments.opinion

import com.priletia.shared.investments.model.Position

/**
 * Where the opinion list navigates when an opinion is tapped: the overview of the held position
 * with that isin, or else the instrument's opinion details.
 */
sealed interface OpinionRoute {
    data class DetailsRoute(val isin: String) : OpinionRoute

    data class DetailsTabViewRoute(val isin: String, val position: Position) : OpinionRoute
}
