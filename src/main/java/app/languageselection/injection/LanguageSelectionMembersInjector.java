/*
 * Declares the single operation for filling a LanguageSelectionActivity's injected members.
 */
package app.languageselection.injection;

import com.priletia.app.languageselection.ui.LanguageSelectionActivity;

public interface LanguageSelectionMembersInjector {
  void injectActivity(LanguageSelectionActivity activity);
}
