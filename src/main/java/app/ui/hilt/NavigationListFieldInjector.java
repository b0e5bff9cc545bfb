/*
 * Assigns already-built dependencies, a SignFlowHost and a MenuScreenTracker, to two
 * NavigationListFragment fields. The static methods do no null check, so a null argument is stored
 * as is.
 */
package app.ui.hilt;

import analytics.events.MenuScreenTracker;
import app.cytanix.flow.SignFlowHost;
import com.priletia.feature.navigation.ui.NavigationListFragment;

/**
 * Sets the injected fields of {@link NavigationListFragment}.
 */
public final class NavigationListFieldInjector {

  public static void injectDelegate(NavigationListFragment targetNavigationList, SignFlowHost delegate) {
    targetNavigationList.delegate = delegate;
  }

  public static void injectNavigationListAnalytics(NavigationListFragment targetNavigationList, MenuScreenTracker navigationListAnalytics) {
    targetNavigationList.navigationListAnalytics = navigationListAnalytics;
  }
}
