/*
 * True when the ESG score or its benchmark score is null.
 */
package sustainability2

import com.priletia.feature.sustainability.model.ESG

fun ESG.isEsgDataMissing() = score == null || benchmarkScore == null
