/*
 * Holds a contact's account details parsed by Gson under matching JSON names and parceled between
 * screens. Every field is nullable and defaults to null, so absent keys stay null.
 */
package com.priletia.app.newpayments.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ContactAccount(
	@SerializedName("accountNumber")
	val accountNumber: String? = null,
	@SerializedName("accountNumberType")
	val accountNumberType: String? = null,
	@SerializedName("accountHolderName")
	val accountHolderName: String? = null
) : Parcelable
