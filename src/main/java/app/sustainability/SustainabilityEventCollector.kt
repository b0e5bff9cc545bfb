/*
 * Turns sustainability screen events into effects. Retry events bump one of four shared Compose
 * integer states, chosen by the section type. Show-all and info events are forwarded as navigation
 * actions on the action flow. The presenter owns the counters and reads them back, so a bump here
 * triggers recomposition and a reload of that one section.
 */
package app.sustainability

import androidx.compose.runtime.MutableIntState
import app.channels.ActionFlow
import app.sustainability.SustainabilityAction.GoToInfo
import app.sustainability.SustainabilityAction.GoToShowAllEsg
import app.sustainability.SustainabilityAction.GoToShowAllParisAgreement
import app.sustainability.SustainabilityAction.GoToShowAllSdg
import app.sustainability.SustainabilityEvent.InfoAction
import app.sustainability.SustainabilityEvent.OpenCloseAction
import app.sustainability.SustainabilityEvent.RetryAction
import app.sustainability.SustainabilityEvent.ShowAllEsgAction
import app.sustainability.SustainabilityEvent.ShowAllParisAgreementAction
import app.sustainability.SustainabilityEvent.ShowAllSdgAction
import kotlinx.coroutines.flow.FlowCollector
import sustainability2.SustainabilityType

class SustainabilityEventCollector(
  private val action: ActionFlow<SustainabilityAction>,
  private val retryLoadESG: MutableIntState,
  private val retryLoadCO2: MutableIntState,
  private val retryLoadParisAgreement: MutableIntState,
  private val retryLoadSDG: MutableIntState,
) : FlowCollector<SustainabilityEvent> {

  /**
   * An ESG, CO2, PARIS or SDG retry increments only its own counter, for example from 0 to 1, so
   * the other sections keep their data. Open/close events cause no effect here.
   */
  override suspend fun emit(value: SustainabilityEvent) {
    when (value) {
      is RetryAction -> when (value.type) {
        SustainabilityType.ESG -> {
          retryLoadESG.intValue++
        }

        SustainabilityType.CO2 -> {
          retryLoadCO2.intValue++
        }

        SustainabilityType.PARIS -> {
          retryLoadParisAgreement.intValue++
        }

        SustainabilityType.SDG -> {
          retryLoadSDG.intValue++
        }
      }

      is ShowAllEsgAction -> {
        action.send(GoToShowAllEsg(value.esg))
      }

      is ShowAllParisAgreementAction -> {
        action.send(GoToShowAllParisAgreement(value.parisAgreement))
      }

      is ShowAllSdgAction -> {
        action.send(GoToShowAllSdg(value.sdg))
      }

      is InfoAction -> {
        action.send(GoToInfo(value.infoArgs))
      }

      is OpenCloseAction -> Unit
    }
  }
}
