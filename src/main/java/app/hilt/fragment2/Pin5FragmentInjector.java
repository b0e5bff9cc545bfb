/*
 * Injection entry point that the base fragment casts its component to.
 */
package app.hilt.fragment2;

import com.priletia.app.oob.view.pin5.OobPin5Fragment;

public interface Pin5FragmentInjector {

    void injectOobPin5Fragment(OobPin5Fragment fragment);
}
