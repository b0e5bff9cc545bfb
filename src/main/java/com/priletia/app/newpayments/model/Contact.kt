/*
 * Holds a contact parsed by Gson from "contactName" and "account" that can be parceled between
 * screens. Both fields default to null.
 */
package com.priletia.app.newpayments.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Contact(

	@SerializedName("contactName")
	val contactName: String? = null,

	@SerializedName("account")
	val account: ContactAccount? = null
) : Parcelable
