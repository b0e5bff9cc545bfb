/*
 * Holds a sign object that Gson fills from JSON, using the keys in the SerializedName annotations,
 * and lets it travel between Android components as a Parcelable. writeToParcel writes the fields
 * in declaration order, and CREATOR.createFromParcel reads them back in the same order, passing
 * them as positional constructor arguments, so the two must always change together.
 * toSignObjectsResponse maps the fields onto SignObjectsResponse and turns amount into plain
 * decimal text, for example 1.0E7 becomes "10000000" rather than exponent form.
 */
package com.priletia.shared.payments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeping the class stops code shrinking from removing or renaming it and its fields, which Gson
 * fills by reflection.
 */
@Keep
data class NewSignObjectResponse(

    @SerializedName("typeOfObject")
    var typeOfObject: String? = null,

    @SerializedName("sourceCode")
    var sourceCode: String? = null,

    @SerializedName("sourceReference")
    var sourceReference: String? = null,

    @SerializedName("product")
    var product: String? = null,

    @SerializedName("signObjectId")
    var signObjectId: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("paymentType")
    var paymentType: String? = null,

    @SerializedName("fromAccountType")
    var fromAccountType: String? = null,

    @SerializedName("fromAccountNumber")
    var fromAccountNumber: String? = null,

    @SerializedName("fromAccountCurrency")
    var fromAccountCurrency: String? = null,

    @SerializedName("fromAccountHolderName")
    var fromAccountHolderName: String? = null,

    @SerializedName("toAccountType")
    var toAccountType: String? = null,

    @SerializedName("toAccountNumber")
    var toAccountNumber: String? = null,

    @SerializedName("creditorName")
    var creditorName: String? = null,

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("executionDate")
    var executionDate: String? = null,

    @SerializedName("structuredReference")
    var structuredReference: String? = null,

    @SerializedName("unstructuredReference")
    var unstructuredReference: String? = null,

    @SerializedName("transferFrequency")
    var transferFrequency: String? = null,

    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("endDate")
    var endDate: String? = null,

    @SerializedName("messages")
    var messages: List<Messages>? = null
) : Parcelable {

    // A Parcel stores no field names, so position is the only key: a new field must be written
    // here and read at the same position in createFromParcel, or every later read shifts.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeOfObject)
        parcel.writeString(sourceCode)
        parcel.writeString(sourceReference)
        parcel.writeString(product)
        parcel.writeString(signObjectId)
        parcel.writeString(status)
        parcel.writeString(paymentType)
        parcel.writeString(fromAccountType)
        parcel.writeString(fromAccountNumber)
        parcel.writeString(fromAccountCurrency)
        parcel.writeString(fromAccountHolderName)
        parcel.writeString(toAccountType)
        parcel.writeString(toAccountNumber)
        parcel.writeString(creditorName)
        // Nullable values are preceded by a 0/1 presence flag
        val amount = this.amount
        // For example, an amount of 12.5 writes 1 and then 12.5, while null writes only 0 and no
        // double.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(currency)
        parcel.writeString(executionDate)
        parcel.writeString(structuredReference)
        parcel.writeString(unstructuredReference)
        parcel.writeString(transferFrequency)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        val messages = this.messages
        // The early return is only correct because messages is the last field; an empty list
        // writes 1 and then a size of 0, so null and empty stay distinct after a round trip.
        if (messages == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // The count goes before the elements so the reader knows how many to read back.
        parcel.writeInt(messages.size)
        for (message in messages) {
            message.writeToParcel(parcel, flags)
        }
    }

    // Zero means the flattened contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    /** The same sign object in the older sign-objects form that the payment summary reads. */
    fun toSignObjectsResponse(): SignObjectsResponse = SignObjectsResponse(
        signObjectId, paymentType, status, null,
        SignObjectsResponse.PaymentTransactionInfo(
            fromAccountHolderName, fromAccountType, fromAccountNumber, fromAccountCurrency,
            creditorName, toAccountType, toAccountNumber, amount?.toBigDecimal()?.toPlainString(), currency,
            executionDate, structuredReference, null, unstructuredReference
        )
    )

    // Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
    // framework looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<NewSignObjectResponse> {
        override fun createFromParcel(parcel: Parcel): NewSignObjectResponse {
            // The arguments follow writeToParcel's order: fourteen strings, the flagged amount,
            // seven strings, then the flagged messages list.
            return NewSignObjectResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The size is read only after a nonzero presence flag, and the list is
                    // presized to it.
                    val size = parcel.readInt()
                    val list = ArrayList<Messages>(size)
                    repeat(size) {
                        // Each element reads the bytes that message.writeToParcel wrote, so
                        // Messages must read exactly what it writes for the next element to line
                        // up.
                        list.add(Messages.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                }
            )
        }

        // The framework fills the returned array, so it starts with every slot null.
        override fun newArray(size: Int): Array<NewSignObjectResponse?> {
            return arrayOfNulls(size)
        }
    }
}
