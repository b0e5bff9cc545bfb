/*
 * Carries three Android resource ids for one introduction page and makes them Parcelable so they
 * can pass through a Bundle or navigation argument.
 */
package com.priletia.app.introduction.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IntroductionPageModel(
    val titleResource: Int = 0, val imageResource: Int = 0, val descriptionResource: Int = 0
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleResource)
        dest.writeInt(imageResource)
        dest.writeInt(descriptionResource)
    }

    companion object CREATOR : Parcelable.Creator<IntroductionPageModel> {
        /**
         * Reads the ints by position, so this order must match writeToParcel: title, image, then
         * description.
         */
        override fun createFromParcel(parcel: Parcel): IntroductionPageModel {
            return IntroductionPageModel(
                parcel.readInt(), parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IntroductionPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
