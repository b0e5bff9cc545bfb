package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionNameProvider implements dagger.internal.Factory<String> {
  public VersionNameProvider() {
  }

  @Override
  public String get() {
    return provideVersionName();
  }

  public static VersionNameProvider create() {
    return new VersionNameProvider();
  }

  // Returns the string from AppModule.provideBaseWebsiteUrl; takes no inputs.
  public static String provideVersionName() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBaseWebsiteUrl());
  }
}
