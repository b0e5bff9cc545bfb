/*
 * A plain exception holding a message string and no other data.
 */
package com.priletia.errororchestrator.exceptions

class PulsarGenericException(message: String) : Exception(message)
