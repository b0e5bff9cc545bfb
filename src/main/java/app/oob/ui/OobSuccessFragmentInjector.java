/*
 * Lets a component inject members into an OobSuccessFragment.
 */
package app.oob.ui;

import com.priletia.app.oob.view.success.OobSuccessFragment;

public interface OobSuccessFragmentInjector {
    void injectOobSuccessFragment(OobSuccessFragment oobSuccessFragment);
}
