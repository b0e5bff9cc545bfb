package app.payment2

import com.google.gson.annotations.SerializedName

/**
 * Request Object of Payment Initiation Request
 */
data class NewPaymentInitiationRequest(
    @SerializedName("debtorAccountId")  private var debtorAccountId: String?= null,
    @SerializedName("debtorAccountType")  private var debtorAccountType: String?= null,
    @SerializedName("debtorAccountNumber")  private var debtorAccountNumber: String?= null,
    @SerializedName("debtorAccountHolderName")  private var debtorAccountHolderName: String?= null,
    @SerializedName("debtorAccountCurrencyCode")  private var debtorAccountCurrencyCode: String?= null,
    @SerializedName("creditorAccountId")  private var creditorAccountId: String?= null,
    @SerializedName("creditorAccountType")  private var creditorAccountType: String?= null,
    @SerializedName("creditorAccountNumber")  private var creditorAccountNumber: String?= null,
    @SerializedName("creditorName")  private var creditorName: String?= null,
    @SerializedName("instructionAmount")  private var instructionAmount: Double?= null,
    @SerializedName("instructionCurrencyCode")  private var instructionCurrencyCode: String?= null,
    @SerializedName("executionDate")  private var executionDate: String?= null,
    @SerializedName("paymentMode")  private var paymentMode: String?= null,
    @SerializedName("structuredReference")  private var structuredReference: String?= null,
    @SerializedName("issuer")  private var issuer: String?= null,
    @SerializedName("unstructuredReference")  private var unstructuredReference: String?= null,
    @SerializedName("sourceId")  private var sourceId: String?= null,
    @SerializedName("schedule")
    private var schedule: ScheduleRequest?= null
)
