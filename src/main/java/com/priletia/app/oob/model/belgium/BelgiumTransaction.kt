/*
 * Requires each transaction to carry signObjectId, the id of the sign object it belongs to.
 */
package com.priletia.app.oob.model.belgium

import com.priletia.app.oob.model.OobTransaction

interface BelgiumTransaction : OobTransaction {
    val signObjectId: String
}
