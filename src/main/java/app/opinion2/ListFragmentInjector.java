package app.opinion2;

/**
 * BaseHiltListFragment casts the object from generatedComponent() to this type to inject OpinionDisclaimerFragment.
 */
public interface ListFragmentInjector {
  void injectOpinionDisclaimerFragment(OpinionDisclaimerFragment opinionDisclaimerFragment);
}
