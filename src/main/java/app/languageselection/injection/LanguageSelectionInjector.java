/*
 * Writes injected dependencies straight into two fields of LanguageSelectionActivity, with no null
 * check and no call on the activity.
 */
package app.languageselection.injection;

import app.result.LocaleProvider;
import app.util.LocaleUpdater;

import com.priletia.app.languageselection.ui.LanguageSelectionActivity;

public final class LanguageSelectionInjector {

   public static void setPresenter(LanguageSelectionActivity activity, LocaleProvider presenter) {
      activity.localeProvider = presenter;
   }

   /**
    * The parameter shares its type's name; Java resolves a simple name to the variable before the
    * type, so the assignment stores the argument.
    */
   public static void setNavigator(LanguageSelectionActivity activity, LocaleUpdater LocaleUpdater) {
      activity.localeUpdater = LocaleUpdater;
   }
}
