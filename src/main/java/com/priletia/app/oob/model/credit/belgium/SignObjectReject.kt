/*
 * Pairs a sign object id with a status string; @Keep stops code shrinking from renaming its
 * fields.
 */
package com.priletia.app.oob.model.credit.belgium

import androidx.annotation.Keep

@Keep
data class SignObjectReject(val signObjectId: String, val status: String)
