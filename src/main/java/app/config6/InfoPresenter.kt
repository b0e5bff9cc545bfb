package app.config6

import androidx.compose.runtime.Composable
import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import sustainability2.SustainabilityType

@Composable
internal fun infoPresenter(infoArgs: SustainabilityInfoArgs): InfoViewState {
    // Every type from SustainabilityType.all() is offered, regardless of infoArgs.
    val sustainabilityTypes = Xj.a_2.e(SustainabilityType.all())
    return InfoViewState(infoArgs, sustainabilityTypes)
}
