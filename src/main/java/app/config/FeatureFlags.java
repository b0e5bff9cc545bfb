package app.config;

public final class FeatureFlags {
  // region Public Methods
  public static boolean isEnabled() {
    return true;
  }
  // endregion
}
