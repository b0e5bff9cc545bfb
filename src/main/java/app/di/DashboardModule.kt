/*
 * Wires the dashboard data layer for Hilt. Retrofit creates DashboardService, which is then passed
 * into DashboardRepository along with the app dispatchers.
 */
package app.di

import app.coroutines.AppCoroutineDispatchers
import app.dashboard.repository.DashboardRepository
import app.dashboard.service.DashboardService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object DashboardModule {

    @Provides
    fun provideDashboardRepository(
        dashboardService: DashboardService,
        dispatchers: AppCoroutineDispatchers,
    ): DashboardRepository = DashboardRepository(dashboardService, dispatchers)

    /**
     * The provider is unscoped, so Retrofit builds a new proxy each time a DashboardService is
     * requested, for example for each new repository.
     */
    @Provides
    fun provideDashboardService(retrofit: Retrofit): DashboardService = retrofit.create(DashboardService::class.java)
}
