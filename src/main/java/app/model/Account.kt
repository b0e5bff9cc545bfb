/*
 * Plain Gson-mapped bank account record whose twelve string fields all default to empty strings;
 * it implements java.io.Serializable.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor, so
 * Gson keeps "" for any key absent from the JSON.
 */
data class Account (
    @SerializedName("accountHolderLastName")
    val accountHolderLastName: String = "",
    @SerializedName("accountNumber")
    val accountNumber: String = "",
    @SerializedName("bankAddress")
    val bankAddress: String = "",
    @SerializedName("bankName")
    val bankName: String = "",
    @SerializedName("bic")
    val bic: String = "",
    @SerializedName("clientLastName")
    val clientLastName: String = "",
    @SerializedName("iban")
    val iban: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("subtype")
    val subtype: String = "",
    @SerializedName("subtypeId")
    val subtypeId: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("typeId")
    val typeId: String = ""
) : Serializable
