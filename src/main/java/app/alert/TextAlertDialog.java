/*
 * Dialog data that keeps its yes and no button texts in positiveText2 and negativeText2. The rest
 * goes to AlertDialogData, with null as the fifth argument.
 */
package app.alert;

import com.priletia.customalertdialog.AlertDialogData;

public class TextAlertDialog extends AlertDialogData {
  public String positiveText2;
  public String negativeText2;

  public TextAlertDialog(String title, String message, String yesBtnText,
      String noBtnText, String message2, DialogType type) {
    super(title, message, message2, type, null);
    positiveText2 = yesBtnText;
    negativeText2 = noBtnText;
  }
}
