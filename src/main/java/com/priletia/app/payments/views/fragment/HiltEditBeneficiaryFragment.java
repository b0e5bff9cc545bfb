package com.priletia.app.payments.views.fragment;

import app.payments.injection.EditBeneficiaryInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ri.f_2;

import ui.c_2;
import ui.d_2;
import ui.e_2;

/**
 * Injection happens on attach, at most once; the context wrapper is created on first attach and
 * then reused.
 */
public abstract class HiltEditBeneficiaryFragment extends BeneficiaryFormFragment {

    public boolean injected3 = false;
    public ContextWrapper componentContext;
    public boolean disableContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is set up first so getContext() yields the wrapper during injection.
        ensureContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        d_2.c(
                componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContext();
        injectFragment();
    }

    private void ensureContext() {
        // Only the first attach builds the wrapper; attaching later to a different activity fails
        // the check above.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            disableContextFix = ni.a_2.a(super.getContext());
        }
    }

    @Override
    public void injectFragment() {
        if (!injected3) {
            // Set before injecting, so repeated attaches skip it and a throwing injection is not
            // attempted twice.
            injected3 = true;
            ((EditBeneficiaryInjector) ((c_2) e_2.a(this)).j())
                    .injectEditBeneficiaryFragment((EditBeneficiaryFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached, unless disableContextFix was recorded; then the first
        // wrapper is returned.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes inflated views use the context from f_2.c rather than the parent
        // inflater's.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
