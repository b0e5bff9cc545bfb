/*
 * Exception that carries two mutable boolean flags, both false unless set.
 */
package com.priletia.app.registration.utils.model

data class PulsarException(
    var isTechnicalError: Boolean = false,
    var shouldPopBackStack: Boolean = false
) : Exception()
