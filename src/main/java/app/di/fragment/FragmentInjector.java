package app.di.fragment;

/**
 * The object from InjectableFragment.j() must implement this, or its cast fails.
 */
public interface FragmentInjector {
  void J(CommonPopupFragment popup);
}
