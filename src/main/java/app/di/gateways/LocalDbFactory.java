/*
 * Supplies VersionPrefs from an Android Context: get resolves the context on each call and asks
 * VersionModule to build the prefs, and checkNotNullFromProvides raises an error instead of
 * returning null.
 */
package app.di.gateways;

import android.content.Context;

import app.version.VersionPrefs;

import dagger.internal.Preconditions;

public final class LocalDbFactory implements dagger.internal.Factory<VersionPrefs> {
  private final javax.inject.Provider<Context> contextProvider;
  public LocalDbFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionPrefs get() {
    return provideLocalDb(contextProvider.get());
  }

  public static LocalDbFactory create(javax.inject.Provider<Context> contextProvider) {
    return new LocalDbFactory(contextProvider);
  }

  public static VersionPrefs provideLocalDb(Context context) {
    return Preconditions.checkNotNullFromProvides(VersionModule.INSTANCE.provideVersionPrefs(context));
  }
}
