package app.results

import com.google.gson.annotations.SerializedName
import com.priletia.shared.models.formatter.Amount
import numbers.Formatters

// Everything is [Nullable]
data class Results(
    @SerializedName("assetClassesDetails")
    val assetClassesDetails: List<ResultsAssetClass>? = null,
    @SerializedName("currencyResult")
    val currencyResult: Amount? = null,
    @SerializedName("endDate")
    val endDate: Long? = null,
    @SerializedName("fees")
    val fees: Amount? = null,
    @SerializedName("finalMarketValue")
    val finalMarketValue: Amount? = null,
    @SerializedName("grossResult")
    val grossResult: Amount? = null,
    @SerializedName("initMarketValue")
    val initMarketValue: Amount? = null,
    @SerializedName("investmentsWithdrawals")
    val investmentsWithdrawals: Amount? = null,
    @SerializedName("marketValueChange")
    val marketValueChange: Amount? = null,
    @SerializedName("realizedIncome")
    val realizedIncome: Amount? = null,
    @SerializedName("result")
    val result: Amount? = null,
    @SerializedName("resultChange")
    val resultChange: Amount? = null,
    @SerializedName("startDate")
    val startDate: Long? = null,
    @SerializedName("transactionResult")
    val transactionResult: Amount? = null,
    @SerializedName("unrealizedIncome")
    val unrealizedIncome: Amount? = null
) {

    /**
     * @return all position in [assetClassesDetails]
     */
    fun getPositions() = assetClassesDetails?.flatMap { it.positions ?: emptyList() }

    /**
     * @return [assetClassesDetails], filtered to make sure that each asset class object has at least one position
     */
    fun getNonEmptyAssetClassesDetails() = assetClassesDetails?.filter {
        // A null positions list counts as empty, so that asset class is dropped; the whole result
        // is null when assetClassesDetails is null.
        !it.positions.isNullOrEmpty()
    }

    /**
     * @return [endDate] formatted as a date, or an empty string
     */
    fun getEndDateText() = endDate?.let { Formatters.formatDate(it) } ?: ""

    /**
     * @return [startDate] formatted as a date, or an empty string
     */
    fun getStartDateText() = startDate?.let { Formatters.formatDate(it) } ?: ""
}
