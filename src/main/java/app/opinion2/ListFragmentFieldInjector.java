/*
 * Writes the given OpinionNavigator into an OpinionDisclaimerGeFragment's navigationDelegate field
 * and changes nothing else.
 */
package app.opinion2;

import app.investments.opinion.OpinionNavigator;

public final class ListFragmentFieldInjector {
  public static void setFragmentComponent(OpinionDisclaimerGeFragment instance,
      OpinionNavigator fragmentimpl) {
    instance.navigationDelegate = fragmentimpl;
  }
}
