/*
 * Cleans a path string by applying only the first rule that matches, in the order written.
 */
package app.util3

object PathNormalizer {
  fun normalizePath(text: String): String {
    if (text == "/") return ""
    // For example, "a//b/" becomes "a/b/", and the trailing slash is kept because later rules are
    // skipped.
    if (text.contains("//")) return text.replace("//", "/")
    if (text.startsWith("//")) return text.drop(1)
    if (text.endsWith("/")) return text.dropLast(1)
    return text
  }
}
