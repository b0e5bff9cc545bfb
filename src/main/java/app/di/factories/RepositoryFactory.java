package app.di.factories;

import Gk.x_2;

import app.session.logout.LogoutApi;

import dagger.internal.d_2;

public final class RepositoryFactory implements d_2 {
    /**
     * Returns the logout API from LogoutModule.provideLogoutService, not a repository.
     */
    public static LogoutApi provideRepository(x_2 retrofit) {
        return dagger.internal.c_2.c(LogoutModule.INSTANCE.provideLogoutService(retrofit));
    }
}
