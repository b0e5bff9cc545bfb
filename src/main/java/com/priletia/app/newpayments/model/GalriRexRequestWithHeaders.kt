/*
 * Pairs a GalriRexRequest with a map of header names to values.
 */
package com.priletia.app.newpayments.model

import androidx.annotation.Keep

@Keep
data class GalriRexRequestWithHeaders(
    val galriRexRequest: GalriRexRequest? = null,
    val header: HashMap<String, String>? = null
)
