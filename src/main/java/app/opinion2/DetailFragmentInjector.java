package app.opinion2;

/**
 * BaseHiltPageFragment casts the object from generatedComponent() to this type to inject OpinionListFragment.
 */
public interface DetailFragmentInjector {
  void injectOpinionListFragment(OpinionListFragment opinionListFragment);
}
