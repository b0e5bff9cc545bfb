package app.opinion2;

/**
 * BaseHiltDetailFragment casts the object from j() to this type to inject
 * OpinionDisclaimerGeFragment.
 */
public interface PageFragmentInjector {
  void injectOpinionDisclaimerGeFragment(OpinionDisclaimerGeFragment opinionDisclaimerGeFragment);
}
