package app.di.providers3

import app.accounts.SelectedAccountHolder

/**
 * The holder of the account the user picked; the component keeps one for the whole app.
 */
object SelectedAccountModule {

    fun provideSelectedAccountHolder(): SelectedAccountHolder = SelectedAccountHolder()
}
