package app.toggle

/**
 * Three states, so a toggle value cannot be stored as a Boolean.
 */
enum class ToggleState {
    /**
     * A toggle with an on state
     */
    On,

    /**
     * A toggle with an off state
     */
    Off,

    /**
     * A toggle indicating that the value is unclear
     */
    Indeterminate,
}
