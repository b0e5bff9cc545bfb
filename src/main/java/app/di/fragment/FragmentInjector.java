package app.di.fragment;

/**
 * The object from InjectableFragment.generatedComponent() must implement this, or its cast fails.
 */
public interface FragmentInjector {
  void injectCommonPopupFragment(CommonPopupFragment popup);
}
