/*
 * Supplies a new AssetClassMapper on each provideModel call.
 */
package app.di4

import income.mapper.AssetClassMapper

object ModelModule {

    fun provideModel(
    ): AssetClassMapper =  AssetClassMapper()
}
