package app.ui.hilt;

import com.priletia.feature.navigation.ui.NavigationListFragment;

/**
 * Field injectable interface for {@link NavigationListFragment}.
 */
public interface NavigationListInjector {
  /**
   * HiltFragment casts the result of generatedComponent() to this type before injecting.
   */
  void injectNavigationListFragment(NavigationListFragment ownerApp);
}
