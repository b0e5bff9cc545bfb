package portfolio

import androidx.annotation.StringRes
import com.priletia.core.resources.R

/**
 * The ways a portfolio's asset class breaks down into categories; [value] is the category name
 * that the valuation service sends.
 */
enum class PortfolioAssetClass(val value: String, @StringRes val labelResId: Int) {
    SUB_ASSET_CLASS("subAssetClass", R.string.investments_asset_class_sub_asset_class),
    CURRENCY("currency", R.string.investments_asset_class_risk_currency),
    REGION("region", R.string.investments_asset_class_risk_region),
    SECTOR("sector", R.string.investments_asset_class_sector),
    NATURE("nature", R.string.investments_asset_class_nature),
    MATURITY("maturity", R.string.investments_asset_class_maturity),
    DURATION("duration", R.string.investments_asset_class_duration),
    RATING_MOODY("ratingMoody", R.string.investments_asset_class_rating_moody),
    RATING_SP("ratingSP", R.string.investments_asset_class_rating_sp)
}
