package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/**
 * Resolves a view's theme attributes and wraps its context with the Material theme overlay when
 * one is set.
 */
public class ThemeOverlayHelper {

    /**
     * The order is fixed: index 0 is android:theme and index 1 is app:theme, and
     * resolveThemeResourceId reads them by those positions.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};

    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    // Attempts to extract the "android:theme" and "app:theme" attributes from the AttributeSet.
    public static int resolveThemeResourceId(@NonNull Context context, AttributeSet set) {
        // No default style attribute or resource is passed, so only values written on the view
        // itself are found here.
        TypedArray a = context.obtainStyledAttributes(set, THEME_ATTRS);
        int androidThemeId = a.getResourceId(0, 0);
        int appThemeId = a.getResourceId(1, 0);
        a.recycle();

        if (androidThemeId != 0) {
            // Prefer the android:theme attribute over app:theme
            return androidThemeId;
        } else {
            // Else, use the app:theme value (which will be 0 if not set)
            return appThemeId;
        }
    }

    // Attempts to extract the Material themeOverlay attribute from the AttributeSet.
    public static int resolveOverlayResourceId(
            @NonNull Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        // The overlay is also looked up through the default style, so a style can supply it even
        // when the layout attributes do not.
        TypedArray a = context.obtainStyledAttributes(set, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayResourceId = a.getResourceId(0, 0);
        a.recycle();

        return overlayResourceId;
    }

    /**
     * Returns the given context unchanged when no overlay is set or when it already carries this
     * overlay; otherwise returns a new wrapper.
     */
    @NonNull
    public static Context wrapWithOverlayTheme(
            @NonNull Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        // Get the Material theme overlay resource ID, if set
        int overlayResourceId = resolveOverlayResourceId(context, set, defStyleAttr, defStyleRes);
        // Compare the current overlay (if present) with the requested overlay, but only if
        // the context is a ContextThemeWrapper.
        boolean sameOverlay =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == overlayResourceId;

        if (overlayResourceId != 0 && !sameOverlay) {
            // Wrap the View's Context in a ContextThemeWrapper as the themeOverlay value is set
            ContextThemeWrapper themedContext =
                    new ContextThemeWrapper(context, overlayResourceId);

            // View's Context already has android:theme or app:theme values set, so reapply them
            int themeResourceId = resolveThemeResourceId(context, set);
            if (themeResourceId != 0) {
                // With force set to true, values from the view's own theme override the same
                // attributes coming from the overlay.
                themedContext.getTheme().applyStyle(themeResourceId, true);
            }

            context = themedContext;
        }

        return context;
    }
}
