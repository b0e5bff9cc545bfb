package com.priletia.app.oob.model

import android.os.Parcelable
import app.oob.state.OobSigningType
import com.priletia.app.oob.model.other.Transaction

/**
 * An out-of-band message as parsed from the server: its signing type and its transactions.
 */
interface OobData : Parcelable {
    val signingType: String
    val transactions: List<Transaction>

    /**
     * The signing type as its enum; throws IllegalArgumentException for an unknown name.
     */
    val oobSigningType: OobSigningType
        get() = OobSigningType.valueOf(signingType)
}
