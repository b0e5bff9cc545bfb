package com.priletia.shared.investments.exception

/**
 * Thrown when a service type is not supported.
 * @property serviceType String representation of serviceType
 */
class UnknownServiceTypeException(
    val serviceType: String?
) : Exception("Unknown ServiceType: $serviceType") {

    override fun toString(): String = "UnknownServiceTypeException(serviceType='$serviceType')"
}
