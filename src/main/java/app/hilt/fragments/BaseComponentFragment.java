package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.portfolio2.PortfolioPositionsFragment;

import ri.f_2;
import ui.c_2;
import ui.d_2;
import ui.e_2;

/**
 * Injects AllInsurancesFragment on attach. It gets its component from e_2.a(this) and keeps no
 * manager of its own.
 */
public abstract class BaseComponentFragment extends PortfolioPositionsFragment {

    public ContextWrapper componentContext;
    public boolean contextValid;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads can fire for one attach; the flags make the second call do
        // nothing.
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // componentContext is null on the first attach, so the condition holds then. Later it
        // requires the same activity as the kept wrapper.
        d_2.c(
                componentContext == null
                        || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        // Only the first attach creates the wrapper and fixes contextValid.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextValid = ni.a_2.a(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before injecting, so injection is never retried, even after a throw.
            injected = true;
            ActivityInjectorProvider injector =
                    (ActivityInjectorProvider) ((c_2) e_2.a(this)).j();
            injector.injectActivity((AllInsurancesFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Without a host context the wrapper is only handed out when contextValid is set
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        // Without a host, this runs only when contextValid is true, and the wrapper then already
        // exists.
        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the context from f_2.c instead of the host inflater's.
        return layoutInflater.cloneInContext(
                f_2.c(layoutInflater, this));
    }
}
