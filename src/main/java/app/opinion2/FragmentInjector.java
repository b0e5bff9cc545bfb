package app.opinion2;

/**
 * BaseHiltFragment casts the object from j() to this type to inject OpinionDetailsFragment.
 */
public interface FragmentInjector {
  void inject(OpinionDetailsFragment opinionDetailsFragment);
}
