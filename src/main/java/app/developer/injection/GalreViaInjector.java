package app.developer.injection;

import com.priletia.feature.galrevia.GalreViaActivity;

/**
 * Declares a single callback taking a GalreViaActivity, and nothing else.
 */
public interface GalreViaInjector {
  void injectActivity(GalreViaActivity activity);
}
