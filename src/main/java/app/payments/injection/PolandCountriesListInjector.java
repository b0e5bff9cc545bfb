/*
 * Declares injection for a PolandCountriesListFragment, used by PolandCountriesListHiltFragment
 * during attach.
 */
package app.payments.injection;

import com.priletia.app.payments.views.fragment.PolandCountriesListFragment;

public interface PolandCountriesListInjector {
    void injectPolandCountriesListFragment(PolandCountriesListFragment fragment);
}
