package app.login

/**
 * Why a help popup is shown during registration or login: the user asked for assistance, the
 * phone number or the initial code was wrong, or the user forgot the PIN, the user id or the
 * activation (enrolment) code.
 */
enum class LoginPopupReason {
    ASSISTANCE,
    INCORRECT_NUMBER,
    INITIAL_CODE,
    PULSAR_FORGET_PIN,
    FORGET_USERNAME,
    ENROLL_CODE,
}
