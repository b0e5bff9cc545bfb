/*
 * Writes the given OpinionNavigator into an OpinionListFragment's navigationDelegate field and
 * changes nothing else.
 */
package app.opinion2;

import app.investments.opinion.OpinionNavigator;

public final class DetailFragmentFieldInjector {
  public static void setFragmentComponent(OpinionListFragment instance,
      OpinionNavigator fragmentimpl) {
    instance.navigationDelegate = fragmentimpl;
  }
}
