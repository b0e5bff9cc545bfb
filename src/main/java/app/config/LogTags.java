package app.config;

public final class LogTags {
  // region Fields
  public static String logTag = "W8.a";
  // endregion
}
