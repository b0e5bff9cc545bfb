package sustainability2

/**
 * The four kinds of sustainability information: one tile on the overview and one tab in the info
 * dialog each.
 */
enum class SustainabilityType {
    ESG,
    CO2,
    PARIS,
    SDG;

    companion object {
        /**
         * Every type, in tab order.
         */
        fun all(): List<SustainabilityType> = entries
    }
}
