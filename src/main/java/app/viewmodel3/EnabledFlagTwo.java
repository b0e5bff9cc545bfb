/*
 * Static flag that always reports enabled; its body is a constant.
 */
package app.viewmodel3;

public final class EnabledFlagTwo {
    public static boolean isEnabled() {
        return true;
    }
}
