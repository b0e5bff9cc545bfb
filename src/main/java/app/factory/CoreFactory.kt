/*
 * Creates a new PortfoliosActivityRepositoryImpl on each call and returns it typed as the
 * repository interface.
 */
package app.factory

import portfolios.PortfoliosActivityRepository
import portfolios.PortfoliosActivityRepositoryImpl

object CoreFactory {

    fun createPortfoliosRepository(): PortfoliosActivityRepository {
        return PortfoliosActivityRepositoryImpl()
    }

}
