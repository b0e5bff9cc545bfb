package app.config6

import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import sustainability2.SustainabilityType

/**
 * State class for the sustainability information dialog
 */
data class InfoViewState(
    val infoArgs: SustainabilityInfoArgs,
    val sustainabilityTypes: kotlinx.collections.immutable.ImmutableList<SustainabilityType>,
)
