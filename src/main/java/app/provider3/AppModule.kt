/*
 * Supplies a new FaqContent on each call wherever a PositionTabSource is needed.
 */
package app.provider3

import feature.faq.content.FaqContent
import portfolio.overview.PositionTabSource

internal object AppModule {

    fun provideDataSource(): PositionTabSource = FaqContent()
}
