package flavor

import config.FeatureFlags

/** The French app: domestic payments to saved beneficiaries, French dates. */
fun isFrenchFlavor(): Boolean = FeatureFlags.isFrance()

/** The SEPA app (Belgium): the beneficiary's name and IBAN are typed in, with a structured communication. */
fun isSepaFlavor(): Boolean = FeatureFlags.isBelgium()
