/*
 * Turns each SustainabilityNavigation.Info event into a GoToInfo action with the same args on the
 * action channel, and returns a view state wrapping the given agreement. LaunchedEffect(Unit)
 * starts collecting once on entering composition, keeps collecting across recompositions and stops
 * on leaving.
 */
package app.sustainability.parisagreement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.channels.Channel
import com.priletia.feature.sustainability.model.ParisAgreement
import kotlinx.coroutines.flow.Flow

@Composable
fun parisAgreementPresenter(
    parisAgreement: ParisAgreement,
    events: Flow<SustainabilityNavigation>,
    action: Channel<SustainabilityInfoNavigation>
): ParisAgreementViewState {

    LaunchedEffect(Unit) {
        events.collect {
            when (it) {
                is SustainabilityNavigation.Info -> {
                    action.send(SustainabilityInfoNavigation.GoToInfo(it.infoArgs))
                }
            }
        }
    }

    return ParisAgreementViewState(parisAgreement)
}
