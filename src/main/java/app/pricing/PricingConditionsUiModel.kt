/*
 * Immutable UI state for a pricing-conditions dialog. Its equals, hashCode and toString are
 * written by hand and replace the generated ones, so adding a property means updating all three.
 */
package app.pricing

data class PricingConditionsUiModel(
    val showDialog: Boolean,
    val description: String,
    val effectiveDate: String,
    val effectiveDatePassed: Boolean,
    val isAccountHolder: Boolean,
) {
    /**
     * Compares all five properties, the same set hashCode uses, so equal models hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricingConditionsUiModel) return false

        if (showDialog != other.showDialog) return false
        if (description != other.description) return false
        if (effectiveDate != other.effectiveDate) return false
        if (effectiveDatePassed != other.effectiveDatePassed) return false
        if (isAccountHolder != other.isAccountHolder) return false

        return true
    }

    /**
     * Starts from showDialog and folds in each field as 31 * result + hash, with Int overflow
     * wrapping silently.
     */
    override fun hashCode(): Int {
        var result = showDialog.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + effectiveDate.hashCode()
        result = 31 * result + effectiveDatePassed.hashCode()
        result = 31 * result + isAccountHolder.hashCode()
        return result
    }

    /**
     * The output starts with "PricingConditionsUIModel(" and lists every field by name.
     */
    override fun toString(): String {
        return "PricingConditionsUIModel(" +
                "showDialog=$showDialog, " +
                "description=$description, " +
                "effectiveDate=$effectiveDate, " +
                "effectiveDatePassed=$effectiveDatePassed, " +
                "isAccountHolder=$isAccountHolder" +
                ")"
    }
}
