package app.sustainability.parisagreement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.channels.g_2
import com.priletia.feature.sustainability.model.ParisAgreement
import kotlinx.coroutines.flow.Flow

@Composable
fun parisAgreementPresenter(
    parisAgreement: ParisAgreement,
    events: Flow<SustainabilityNavigation>,
    action: g_2<SustainabilityInfoNavigation>
): ParisAgreementViewState {

    // LaunchedEffect(Unit) starts collecting once, keeps the same collector across recompositions,
    // and is cancelled when the presenter leaves composition.
    LaunchedEffect(Unit) {
        events.collect {
            when (it) {
                is SustainabilityNavigation.Info -> {
                    action.d(SustainabilityInfoNavigation.GoToInfo(it.infoArgs))
                }
            }
        }
    }

    // The state never changes here, because events only trigger navigation.
    return ParisAgreementViewState(parisAgreement)
}
