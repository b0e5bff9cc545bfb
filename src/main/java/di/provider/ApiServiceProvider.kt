/*
 * Builds the AlertService implementation from an already configured Retrofit instance.
 */
package di.provider

import alerts3.AlertService
import retrofit2.Retrofit

object ApiServiceProvider {

    fun createService(retrofit: Retrofit): AlertService {
        return retrofit.create(AlertService::class.java)
    }

}
