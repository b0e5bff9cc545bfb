package portfolio2

import androidx.annotation.StringRes
import com.priletia.core.resources.R

/**
 * The tabs of the position details screen, in page order: the details first, the opinion second.
 */
enum class InvestmentTab(@StringRes val titleResId: Int) {
    DETAILS(R.string.instrument_detail_tab_title),
    OPINION(R.string.instrument_opinion_tab_title)
}
