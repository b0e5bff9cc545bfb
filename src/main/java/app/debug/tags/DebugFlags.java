/*
 * isDebugBuild returns true on every call, independent of any input.
 */
package app.debug.tags;

public final class DebugFlags {

    public static boolean isDebugBuild() {
        return true;
    }
}
