/*
 * Holds the pricing-conditions reply as Gson fills it by field name. A key missing from the JSON
 * leaves its initial value: null, or false for showDialog and isAccountHolder. equals and hashCode
 * compare all six fields by value, so two replies with the same content count as equal.
 */
package app.preferences.model

import com.google.gson.annotations.SerializedName

class GetPricingConditionsResponse {
    @SerializedName("description")
    val description: String? = null

    @SerializedName("effectiveDate")
    val effectiveDate: String? = null

    @SerializedName("effectiveDatePassed")
    val effectiveDatePassed: Boolean? = null

    @SerializedName("showDialog")
    val showDialog: Boolean = false

    @SerializedName("version")
    val version: String? = null

    @SerializedName("isAccountHolder")
    val isAccountHolder: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPricingConditionsResponse) return false

        if (description != other.description) return false
        if (effectiveDate != other.effectiveDate) return false
        // A null effectiveDatePassed is unequal to false, since the nullable Boolean is compared
        // as it is.
        if (effectiveDatePassed != other.effectiveDatePassed) return false
        if (showDialog != other.showDialog) return false
        if (version != other.version) return false
        if (isAccountHolder != other.isAccountHolder) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 and false adds 1237. With every field null or false, the result
        // is 0, then 1237 after showDialog, then 38347 after version, then 1189994 after
        // isAccountHolder.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (effectiveDate?.hashCode() ?: 0)
        result = 31 * result + (effectiveDatePassed?.hashCode() ?: 0)
        result = 31 * result + showDialog.hashCode()
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + isAccountHolder.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetPricingConditionsResponse(description=$description, effectiveDate=$effectiveDate, " +
                "effectiveDatePassed=$effectiveDatePassed, showDialog=$showDialog, version=$version, " +
                "isAccountHolder=$isAccountHolder)"
    }
}
