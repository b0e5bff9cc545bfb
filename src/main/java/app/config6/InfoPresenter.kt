/*
 * Builds the info dialog state from the passed arguments plus every sustainability type in an
 * immutable list, recomputed on each call.
 */
package app.config6

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toImmutableList
import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import sustainability2.SustainabilityType

@Composable
internal fun infoPresenter(infoArgs: SustainabilityInfoArgs): InfoViewState {
    val sustainabilityTypes = SustainabilityType.all().toImmutableList()
    return InfoViewState(infoArgs, sustainabilityTypes)
}
