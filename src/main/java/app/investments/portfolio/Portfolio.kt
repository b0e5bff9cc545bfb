/*
 * Holds one portfolio read from JSON and derives the titles, labels, dates and amounts that the
 * screens show for it through PortfolioDisplay. Most text depends on the flavor country, which is
 * read from FeatureFlags on every call. Belgium and Germany can use the custom name, while other
 * countries fall back to the id and to joined service-type and risk labels. Dates are parsed on
 * demand from strings, and amounts are formatted in the portfolio currency.
 */
package app.investments.portfolio

import android.content.Context
import app.investments.positions.InvestmentLabels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.priletia.shared.investments.exception.UnknownServiceTypeException
import config.Country
import config.FeatureFlags
import java.time.LocalDate
import numbers.Formatters
import share.ShareTextBuilder

data class Portfolio(
    @SerializedName("id") val id: String? = null,
    @SerializedName("clientId") private val clientId: String? = null,
    @SerializedName("performancePercentage") val performancePercentage: Double? = null,
    @SerializedName("serviceTypeValue") private val serviceTypeValue: String? = null,
    @SerializedName("owner") private val owner: String? = null,
    @SerializedName("currency") private val currency: String? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("ownershipFlag") private val ownershipFlag: Boolean? = null,
    @SerializedName("riskProfileCheck") private val riskProfileCheck: Boolean? = null,
    @SerializedName("serviceTypeCheck") private val serviceTypeCheck: Boolean? = null,
    @SerializedName("totalValue") val totalValue: Double? = null,
    @SerializedName("serviceType") private val serviceType: String? = null,
    @SerializedName("riskProfile") private val riskProfile: String? = null,
    @SerializedName("valuationDate") val valuationDate: String? = null,
    @SerializedName("managementBeginDate") val managementBeginDate: String? = null,
    @SerializedName("performanceAmount") val performanceAmount: Double? = null,
    @SerializedName("customName") private val customName: String? = null,
    @SerializedName("hostCompareDifference") val hostCompareDifference: Boolean? = null
) : PortfolioDisplay {

    /** The portfolio's id under the name the investment screens read. */
    val portfolioId: String? get() = id

    /**
     * Belgium with a custom name gives "R | S", the risk label followed by the service-type label.
     * Germany gives only the risk label, whatever customName holds. Every other case, Belgium
     * without a custom name included, falls back to buildFallbackLabel. The custom name only picks
     * the branch and never appears in the text.
     */
    override fun getDisplayName(context: Context): String {
        if (FeatureFlags.getFlavorCountry() == Country.BELGIUM && customName != null) {
            val builder = StringBuilder()
            val riskProfileText = getRiskProfileText(context)
            // The separator is added only after a non-blank risk label, so a blank risk label
            // gives just "S" with no leading " | ".
            if (!riskProfileText.isBlank()) {
                builder.append(riskProfileText)
                builder.append(" | ")
            }
            return builder.append(InvestmentLabels.getServiceTypeLabel(context, serviceType)).toString()
        }
        if (FeatureFlags.getFlavorCountry() == Country.GERMANY) {
            return getRiskProfileText(context)
        }
        return buildFallbackLabel(context)
    }


    /**
     * For Belgium or Germany with a custom name, owner "A" and id "42" give "A | 42", and with no
     * owner the id alone is shown.
     */
    override val ownerDisplayName: String
        get() = when {
            (FeatureFlags.getFlavorCountry() == Country.BELGIUM ||
                    FeatureFlags.getFlavorCountry() == Country.GERMANY) && customName != null ->
                if (owner != null) "$owner | $id" else id.toString()
            else -> owner ?: ""
        }


    /**
     * A null total gives "" rather than a formatted zero.
     */
    override val formattedTotalValue: String
        get() = if (totalValue != null) Formatters.formatAmount(totalValue.toDouble(), currency) else ""

    override val formattedValuationDate: String
        get() = valuationDate?.let { Formatters.formatDate(it) } ?: ""

    /**
     * The title to display for this portfolio
     * Returns customName ONLY for Belgium/Germany flavors, the portfolio id for all others
     */
    override val displayTitle: String
        get() = if ((FeatureFlags.getFlavorCountry() == Country.BELGIUM ||
                    FeatureFlags.getFlavorCountry() == Country.GERMANY) && customName != null) customName
                else id ?: ""

    /**
     * Combines the service type and risk profile labels
     */
    fun buildFallbackLabel(context: Context): String {
        return ShareTextBuilder.joinLabels(getServiceTypeText(context), getRiskProfileText(context))
    }

    fun getRiskProfileText(context: Context): String =
        InvestmentLabels.getRiskProfileLabel(context, riskProfileCheck, riskProfile)

    fun getServiceTypeText(context: Context): String =
        InvestmentLabels.getServiceTypeLabel(context, serviceType)

    /**
     * LocalDate.parse expects the ISO yyyy-MM-dd form, and any other text throws
     * DateTimeParseException. A null string gives null.
     */
    fun getManagementBeginLocalDate(): LocalDate? {
        return managementBeginDate?.let { LocalDate.parse(it) }
    }

    fun getValuationLocalDate(): LocalDate? {
        return valuationDate?.let { LocalDate.parse(it) }
    }

    fun getServiceTypeName(): String? = serviceType

    /**
     * The match uses serviceTypeValue, not the serviceType label. When no entry matches, the code
     * is logged and an UnknownServiceTypeException is recorded on Crashlytics each time this is
     * called.
     */
    fun getServiceType(): ServiceType? {
        val type = ServiceType.entries.firstOrNull { type -> type.value == serviceTypeValue }
            ?: run {
                FirebaseCrashlytics.getInstance().log("ServiceType not found for value: $serviceTypeValue")
                FirebaseCrashlytics.getInstance().recordException(UnknownServiceTypeException(serviceTypeValue))
                null
            }
        return type
    }

    fun getFormattedPerformanceAmount(): String =
        if (performanceAmount != null) Formatters.formatAmount(performanceAmount.toDouble(), currency) else ""

    fun getFormattedPerformancePercentage(): String =
        performancePercentage?.let { Formatters.formatPercentage(it.toDouble()) } ?: ""

    /**
     * The supported-country migration flag is checked before the France one. Both branches require
     * the advisory type plus a text match: the first on name, the second on the serviceType label
     * being a Conseil level. Otherwise the type alone decides, so an unknown code gives false.
     */
    fun isAdvisoryMandate(): Boolean {
        return when {
            FeatureFlags.isSupportedCountryHostMigrated() ->
                getServiceType() == ServiceType.ADVISORY_SERVICE_TYPE && name == "Beratungsmandat"
            FeatureFlags.isFranceHostMigrated() ->
                getServiceType() == ServiceType.ADVISORY_SERVICE_TYPE &&
                        (serviceType == "Conseil C1" || serviceType == "Conseil C2" || serviceType == "Conseil C3")
            else -> getServiceType() == ServiceType.ADVISORY_SERVICE_TYPE
        }
    }
}
