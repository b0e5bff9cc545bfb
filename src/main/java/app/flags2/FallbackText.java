/*
 * Holds one shared, writable text value that starts out empty.
 */
package app.flags2;

public final class FallbackText {
    public static String value = "";
}
