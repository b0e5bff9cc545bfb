/*
 * Builds an ActiveClientHolder around the given ClientNameFormatter, with a new holder on each
 * call.
 */
package app.rib.di

import app.clientname.ActiveClientHolder
import app.dashboard.ClientNameFormatter

object ClientNameModule {

    fun provideClientNameFormatter(clientNameFormatter: ClientNameFormatter): ActiveClientHolder {
        return ActiveClientHolder(clientNameFormatter)
    }
}
