/*
 * True if currentValue is null or dataPoints is null or empty.
 */
package sustainability2

import com.priletia.feature.sustainability.model.ParisAgreement

fun ParisAgreement.isParisAgreementEmpty() =
    currentValue == null || dataPoints.isNullOrEmpty()
