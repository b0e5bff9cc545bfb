package app.di.factories;

import retrofit2.Retrofit;

import app.session.logout.LogoutApi;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory {
    /**
     * Returns the logout API from LogoutModule.provideLogoutService, not a repository.
     */
    public static LogoutApi provideRepository(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LogoutModule.INSTANCE.provideLogoutService(retrofit));
    }
}
