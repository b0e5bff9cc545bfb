package alerts;

import com.priletia.feature.alert.views.fragment.AlertDetailsFragment;

/**
 * Injects the dependencies of an {@code AlertDetailsFragment}.
 */
public interface AlertDetailsInjector {

  void injectAlertDetailsFragment(AlertDetailsFragment alertDetailsFragment);

}
