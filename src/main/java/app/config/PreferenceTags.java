package app.config;

public final class PreferenceTags {
  // region Fields
  public static String prefTag = "W8.a";
  // endregion
}
