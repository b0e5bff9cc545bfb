package alerts.usecase

/**
 * The navigation destination the toolbar's alerts icon opens (NavigationProviders gives the alerts
 * graph); null when there is none, and a click then opens nothing.
 */
class AlertsDestination(private val destinationId: Int?) {

    fun getDestinationId(): Int? = destinationId
}
