package app.alert;

import android.app.Activity;
import android.graphics.Typeface;

import s1.h_2;

public class AlertDialogFonts {
  private static final String TAG = "AlertDialogUtility";
  public Typeface boldTypeface;
  public Typeface regularTypeface;

  /**
   * Each call overwrites both typefaces; regular loads first, then bold, each from its own id.
   */
  public void loadTypefaces(Activity activity, int regularFontId, int boldFontId) {
    regularTypeface = h_2.h(activity, regularFontId);
    boldTypeface = h_2.h(activity, boldFontId);
  }
}
