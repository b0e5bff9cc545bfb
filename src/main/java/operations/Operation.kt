package operations

import com.google.gson.annotations.SerializedName

/**
 * One booking on a product of the client, as the v2 operations list sends it. The amount is
 * unsigned; creditDebitIndicator says which way it went. informationFirstText is the first line
 * shown under the amount (the counterparty or the description).
 */
data class Operation(
    @SerializedName("id") val id: String? = null,
    @SerializedName("bookingDate") val bookingDate: String? = null,
    @SerializedName("transactionAmount") val transactionAmount: Double? = null,
    @SerializedName("transactionCurrency") val transactionCurrency: String? = null,
    @SerializedName("creditDebitIndicator") val creditDebitIndicator: String? = null,
    @SerializedName("informationFirstText") val informationFirstText: String? = null,
    @SerializedName("informationSecondText") val informationSecondText: String? = null
)
