package app.opinion2;

/**
 * BaseHiltFragment casts the object from generatedComponent() to this type to inject OpinionDetailsFragment.
 */
public interface FragmentInjector {
  void injectOpinionDetailsFragment(OpinionDetailsFragment opinionDetailsFragment);
}
