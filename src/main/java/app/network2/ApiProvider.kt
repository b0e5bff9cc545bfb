/*
 * Creates the FactsheetApi implementation from an already configured Retrofit instance.
 */
package app.network2

import factsheet.FactsheetApi
import retrofit2.Retrofit

object ApiProvider {
    fun provideService(retrofit: Retrofit): FactsheetApi = retrofit.create(FactsheetApi::class.java)
}
