/*
 * Wraps a list of SignObjectReject entries; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.priletia.app.oob.model.credit.belgium

import androidx.annotation.Keep

@Keep
data class RejectSignObjectsResponse(val signObjects: List<SignObjectReject>)
