/*
 * Single static setter that assigns an ActiveClientHolder to a SwitchClientFragment's
 * clientRepository field, replacing any earlier value.
 */
package app.dashboard.inject;

import app.clientname.ActiveClientHolder;

import com.priletia.app.dashboard.fragment.SwitchClientFragment;

public final class SwitchClientFragmentInjections {
    public static void setPresenter(SwitchClientFragment switchClientFragment, ActiveClientHolder activeClientHolder) {
        switchClientFragment.clientRepository = activeClientHolder;
    }
}
