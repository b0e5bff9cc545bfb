package com.priletia.app.oob.model

import android.os.Parcelable

/**
 * Marker interface for OOB transactions.
 */
interface OobTransaction : Parcelable {
    val type: String
}
