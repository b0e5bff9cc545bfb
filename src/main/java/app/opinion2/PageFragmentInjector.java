package app.opinion2;

/**
 * BaseHiltDetailFragment casts the object from generatedComponent() to this type to inject
 * OpinionDisclaimerGeFragment.
 */
public interface PageFragmentInjector {
  void injectOpinionDisclaimerGeFragment(OpinionDisclaimerGeFragment opinionDisclaimerGeFragment);
}
