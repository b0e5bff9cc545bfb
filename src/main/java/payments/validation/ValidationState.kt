package payments.validation

/**
 * Both fields are vars with defaults, so an instance starts with no types set and the state false.
 * They can be changed later, which also changes equals and hashCode.
 */
data class ValidationState(
    var validationTypes: Types? = null,
    var validationState: Boolean = false
)
