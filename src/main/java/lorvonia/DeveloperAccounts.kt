package lorvonia

import config.Country
import app.config.Environment
import app.config.currentCountry
import app.config.currentEnvironment
import com.priletia.feature.galrevia.R

/**
 * Accounts for which the user can log in using "Use Developer ID" button,
 * depending on the current country and environment.
 *
 */
// Used to reference the array resource of developer accounts
val developerAccounts = when (currentCountry()) {
    // Read once, on first access. There is no else branch, so each new Country value needs one
    // here.
    Country.FRANCE -> R.array.developer_id_france_array
    Country.GERMANY -> R.array.developer_id_germany_array
    // Other Belgian environments get an empty array.
    Country.BELGIUM -> when (currentEnvironment()) {
        Environment.DEV,
        Environment.STUB -> R.array.developer_id_belgium_ut_array
        Environment.ENVTEST -> R.array.developer_id_belgium_st_array
        else -> R.array.empty_array
    }
}
