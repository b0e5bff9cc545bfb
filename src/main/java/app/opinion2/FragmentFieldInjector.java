/*
 * Writes the given OpinionNavigator into an OpinionDetailsFragment's navigationDelegate field and
 * changes nothing else.
 */
package app.opinion2;

import app.investments.opinion.OpinionNavigator;

public final class FragmentFieldInjector {
  public static void setFragmentComponent(OpinionDetailsFragment instance,
      OpinionNavigator fragmentimpl) {
    instance.navigationDelegate = fragmentimpl;
  }
}
