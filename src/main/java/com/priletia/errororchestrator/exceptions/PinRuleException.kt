/*
 * An exception that carries only a message, with no cause attached.
 */
package com.priletia.errororchestrator.exceptions

class PinRuleException(message: String) : Exception(message)
