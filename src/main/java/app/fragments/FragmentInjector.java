/*
 * Lets a component inject dependencies into a given DateRangeDialogFragment.
 */
package app.fragments;

public interface FragmentInjector {
  void injectDateRangeDialogFragment(DateRangeDialogFragment unsafeCasted);
}
