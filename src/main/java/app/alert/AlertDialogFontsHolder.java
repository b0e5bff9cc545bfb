/*
 * Hands out a single AlertDialogFonts, created on the first getInstance call and reused after
 * that.
 */
package app.alert;

public class AlertDialogFontsHolder {
  public static AlertDialogFonts instance;

  // region Public Methods
  public static AlertDialogFonts getInstance() {
    if (instance == null) {
      instance = new AlertDialogFonts();
    }

    return instance;
  }
  // endregion
}
