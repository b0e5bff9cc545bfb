package app.postbox

/**
 * The postbox filters. Key names each filter's entry in the map of chosen filter values
 * (Map<Int, List<String>>): the key's number is the map key, the list holds the chosen values
 * (for the dates, one "dd/MM/yyyy" string).
 */
class FilterType {
    enum class Key(val key: Int) {
        DOCUMENT_TYPE(0),
        PORTFOLIO_ID(1),
        ACCOUNT_NUMBERS(2),
        FROM_DATE(3),
        TO_DATE(4)
    }
}
