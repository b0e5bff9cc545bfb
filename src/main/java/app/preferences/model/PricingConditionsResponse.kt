package app.preferences.model

import e6.c_2

class GetPricingConditionsResponse {
    @c_2("description")
    val description: String? = null

    @c_2("effectiveDate")
    val effectiveDate: String? = null

    @c_2("effectiveDatePassed")
    val effectiveDatePassed: Boolean? = null

    @c_2("showDialog")
    val showDialog: Boolean = false

    @c_2("version")
    val version: String? = null

    @c_2("isAccountHolder")
    val isAccountHolder: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPricingConditionsResponse) return false

        if (description != other.description) return false
        if (effectiveDate != other.effectiveDate) return false
        if (effectiveDatePassed != other.effectiveDatePassed) return false
        if (showDialog != other.showDialog) return false
        if (version != other.version) return false
        if (isAccountHolder != other.isAccountHolder) return false

        return true
    }

    override fun hashCode(): Int {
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
