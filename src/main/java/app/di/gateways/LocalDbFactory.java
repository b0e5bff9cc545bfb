package app.di.gateways;

import android.content.Context;

import app.version.VersionPrefs;

import dagger.internal.Preconditions;

public final class LocalDbFactory implements dagger.internal.Factory {
  public static VersionPrefs provideLocalDb(Context context) {
    // Despite the name, this yields version prefs from context; null throws here.
    return Preconditions.checkNotNullFromProvides(VersionModule.INSTANCE.provideVersionPrefs(context));
  }
}
