package app.opinion2;

/**
 * BaseHiltPageFragment casts the object from j() to this type to inject OpinionListFragment.
 */
public interface DetailFragmentInjector {
  void injectOpinionListFragment(OpinionListFragment opinionListFragment);
}
