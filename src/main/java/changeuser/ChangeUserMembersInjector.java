/*
 * Static setter that assigns a FeatureToggles value to ChangeUserFragment.toggles for injection.
 */
package changeuser;

import app.transactions.FeatureToggles;

import com.priletia.app.changeuser.view.ChangeUserFragment;

public final class ChangeUserMembersInjector {
    public static void injectHelper(ChangeUserFragment instance, FeatureToggles helper) {
        instance.toggles = helper;
    }
}
