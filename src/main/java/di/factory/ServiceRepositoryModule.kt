/*
 * Wraps a ContactApi service in BeneficiaryRepositoryImpl behind the BeneficiaryRepository
 * interface.
 */
package di.factory

import app.payments.api.ContactApi
import app.payments.repository.BeneficiaryRepository
import app.payments.repository.BeneficiaryRepositoryImpl

object ServiceRepositoryModule {
    fun provideRepository(service: ContactApi): BeneficiaryRepository =
        BeneficiaryRepositoryImpl(service)
}
