/*
 * Packs a view's own saved state together with a sparse array of child view states and a Bundle of
 * extra values into one Parcelable. writeToParcel writes the super state, then childStates, then
 * extras, and the Parcel constructor reads them back in that same order, so the two must stay in
 * step. CREATOR sends unparceling through that constructor.
 */
package com.calrinor.mobi.emerald.core

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.core.os.bundleOf as bundle

/**
 * Used as [Parcelable] by [View.saveChildStates] and [View.restoreChildStates] extensions.
 */
internal class EmeraldCustomViewSavedState : View.BaseSavedState {
    /**
     * Never null: the setter is private, so callers add values to this existing Bundle instead of
     * replacing it.
     */
    var extras = bundle()
        private set
    var childStates: SparseArray<Parcelable>? = null

    constructor(superState: Parcelable?) : super(superState)

    constructor(source: Parcel) : super(source) {
        childStates = source.readSparseArray(EmeraldCustomViewSavedState::class.java.classLoader)
        // readBundle may yield null; the fallback to an empty bundle keeps extras non-null after
        // restore.
        extras = source.readBundle(EmeraldCustomViewSavedState::class.java.classLoader) ?: bundle()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSparseArray(childStates)
        out.writeBundle(extras)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmeraldCustomViewSavedState> =
            object : Parcelable.Creator<EmeraldCustomViewSavedState> {
                override fun createFromParcel(source: Parcel): EmeraldCustomViewSavedState {
                    return EmeraldCustomViewSavedState(source)
                }

                override fun newArray(size: Int): Array<EmeraldCustomViewSavedState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
