/*
 * Gson-mapped record of a person's name and last logon time as a raw server string, plus date
 * format fields that default to null.
 */
package com.priletia.feature.lastlogin.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LastLoginModel(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("lastLogonAt") val lastLogonAtFromServer: String?,
    @SerializedName("displayDateFormat")
    var displayDateFormat: String? = null,
    @SerializedName("serverDateFormat")
    var serverDateFormat: String? = null,
)
