/*
 * Read-only state holding the one ParisAgreement the screen shows.
 */
package app.sustainability.parisagreement

import com.priletia.feature.sustainability.model.ParisAgreement

data class ParisAgreementViewState(val parisAgreement: ParisAgreement)
