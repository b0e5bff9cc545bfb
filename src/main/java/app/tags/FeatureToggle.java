/*
 * Toggle whose isEnabled always returns true, with no condition checked.
 */
package app.tags;

public final class FeatureToggle {

    public static boolean isEnabled(){
        return true;
    }
}
