/*
 * An unchecked-free exception type that holds just a message text, nothing more.
 */
package com.priletia.errororchestrator.exceptions

class ProvisioningException(message: String) : Exception(message)
