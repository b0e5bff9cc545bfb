package payments.validation

/**
 * The kind of message an input field shows under it. IconEditText shows ERROR as the field's
 * error text and the other states as its helper text.
 */
enum class FieldState {
    ERROR,
    WARNING,
    INFORMATION,
    SUCCESS
}
