/*
 * Repository that holds an optional PaymentSigningPin5Service.
 */
package accountrepository

import app.network.api.PaymentSigningPin5Service

class PaymentSigningPin5RepositoryImpl(
    private val paymentSigningPin5RetrofitService: PaymentSigningPin5Service?
) : PaymentSigningPin5Repository
