/*
 * Converts the pricing-conditions response into its UI model, copying showDialog and
 * isAccountHolder unchanged.
 */
package app.pricing

import app.preferences.model.GetPricingConditionsResponse

/**
 * A null description or date becomes an empty string, and a null effectiveDatePassed counts as
 * true.
 */
internal fun GetPricingConditionsResponse.toPricingConditionsUiModel(): PricingConditionsUiModel =
    PricingConditionsUiModel(
        showDialog = showDialog,
        description = description.orEmpty(),
        effectiveDate = effectiveDate.orEmpty(),
        effectiveDatePassed = effectiveDatePassed ?: true,
        isAccountHolder = isAccountHolder
    )
