/*
 * Cast target for the generated component in HiltSwitchClientFragment.injectMembers.
 */
package app.dashboard.inject;

import com.priletia.app.dashboard.fragment.SwitchClientFragment;

public interface SwitchClientFragmentInjector {
    void injectSwitchClientFragment(SwitchClientFragment switchClientFragment);
}
