/*
 * Holds one mutable static class-name string set to a fixed value.
 */
package app.flags;

public final class ClassNameHolderA {
    public static String className = "Gg.a";
}
