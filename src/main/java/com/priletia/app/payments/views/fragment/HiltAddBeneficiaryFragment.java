/*
 * Gives the add-beneficiary form fragment its Hilt wiring. The first onAttach wraps the host
 * context once, and that wrapper is reused afterwards. The fragment is then injected through the
 * injector from the generated component, guarded so it happens once per instance. getContext and
 * the layout inflater both expose wrapped contexts rather than the bare host, and a reattach must
 * target the same activity.
 */
package com.priletia.app.payments.views.fragment;

import app.payments.injection.AddBeneficiaryInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAddBeneficiaryFragment extends BeneficiaryFormFragment {

    /**
     * One-shot injection flag, flipped before the injector runs, so repeated attaches or a
     * throwing injector never inject twice.
     */
    public boolean injected2 = false;
    public ContextWrapper componentContext;
    public boolean disableContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before injectFragment, so the wrapper exists by the time injected members are
        // used.
        ensureContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach (no wrapper yet) or when the wrapper's activity is the one now
        // attaching; any other activity throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectFragment();
    }

    private void ensureContext() {
        if (componentContext == null) {
            // Created once; disableContextFix is captured in the same step and never re-read.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectFragment() {
        if (!injected2) {
            injected2 = true;
            ((AddBeneficiaryInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectAddBeneficiaryFragment((AddBeneficiaryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless disableContextFix is set; then the
        // wrapper kept from the earlier attach is returned.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes inflated views use the context from FragmentComponentManager.createContextWrapper rather than the parent
        // inflater's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
