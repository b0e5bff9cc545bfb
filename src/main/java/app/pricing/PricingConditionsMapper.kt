package app.pricing

import app.preferences.model.PricingConditionsResponse

/**
 * A missing effectiveDatePassed counts as passed, and missing texts become empty strings.
 */
internal fun PricingConditionsResponse.toPricingConditionsUiModel(): PricingConditionsUiModel =
    PricingConditionsUiModel(
        showDialog = showDialog,
        description = description.orEmpty(),
        effectiveDate = effectiveDate.orEmpty(),
        effectiveDatePassed = effectiveDatePassed ?: true,
        isAccountHolder = isAccountHolder
    )
