/*
 * Keeps a regular and a bold Typeface. loadTypefaces fills them from the given font resource ids,
 * and both fields stay null until it runs.
 */
package app.alert;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public class AlertDialogFonts {
  private static final String TAG = "AlertDialogUtility";
  public Typeface boldTypeface;
  public Typeface regularTypeface;

  public void loadTypefaces(Activity activity, int regularFontId, int boldFontId) {
    regularTypeface = ResourcesCompat.getFont(activity, regularFontId);
    boldTypeface = ResourcesCompat.getFont(activity, boldFontId);
  }
}
