/*
 * Supplies a new VisibilityViewModel on each provideHelper call, with no dependencies.
 */
package app.factories

import viewmodel.VisibilityViewModel

object HelperModule {
    fun provideHelper(

    ) = VisibilityViewModel()

}
