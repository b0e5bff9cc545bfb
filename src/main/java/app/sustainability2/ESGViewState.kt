/*
 * Immutable state for the ESG screen, holding only the ESG to display.
 */
package app.sustainability2

import com.priletia.feature.sustainability.model.ESG

data class ESGViewState(val esg: ESG)
