package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionNameProvider implements dagger.internal.d_2 {
  // Returns the string from AppModule.provideBaseWebsiteUrl; takes no inputs.
  public static String provideVersionName() {
    return Preconditions.c(AppModule.INSTANCE.provideBaseWebsiteUrl());
  }
}
