package alerts;

import com.priletia.feature.alert.views.fragment.AlertsDashboardFragment;

/**
 * Injects the dependencies of an {@code AlertsDashboardFragment}.
 */
public interface AlertsDashboardInjector {

  void injectAlertsDashboardFragment(AlertsDashboardFragment alertsDashboardFragment);

}
