package analytics

/** The kind of element an interaction event happened on. */
enum class EventTarget {
    BUTTON,
    CARD,
    LIST_ITEM,
    POPUP,
    TEXT_LINK
}
