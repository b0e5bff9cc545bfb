package sustainability2

import androidx.annotation.StringRes
import com.priletia.core.resources.R

/**
 * The four kinds of sustainability information: one tile on the overview and one tab in the info
 * dialog each.
 */
enum class SustainabilityType(@StringRes val labelRes: Int) {
    ESG(R.string.sustainability_info_tab_esg),
    CO2(R.string.sustainability_info_tab_carbonemission),
    PARIS(R.string.sustainability_info_tab_parisagreement),
    SDG(R.string.sustainability_info_tab_sdg);

    companion object {
        /**
         * Every type, in tab order.
         */
        fun all(): List<SustainabilityType> = entries
    }
}
