/*
 * Holds a public, non-final static tag string that any code may reassign.
 */
package app.fragments;

public final class TagStringR {
    public static String tag = "bh.r";
}
