/*
 * Holds a public static tag that starts with the same value as TagStringR.
 */
package app.fragments;

public final class TagStringRb {
    public static String tag = "bh.r";
}
