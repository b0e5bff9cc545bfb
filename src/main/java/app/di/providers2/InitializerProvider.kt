/*
 * Supplies the Initializer implementation, creating a new ServiceManager on each call.
 */
package app.di.providers2

import app.service.ServiceManager

object InitializerProvider {
    fun createInitializer(): Initializer {
        return ServiceManager()
    }
}
