/*
 * Hilt injection base for the payment-signing PIN fragment. Either onAttach overload builds one
 * component context wrapper around the host context and then injects the fragment through the
 * injector from the generated component. A flag makes injection happen only once. getContext hands
 * out that wrapper instead of the raw host context, and the inflater is re-bound so that inflated
 * views see a Hilt-aware context too.
 */
package com.priletia.app.login.pinpages.transactionsignin;

import paymentsigning.PaymentSigningPinFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.priletia.feature.paymentsigning.ui.PaymentSigningCommonFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPaymentSigningPinFragment extends PaymentSigningCommonFragment {

    /**
     * Set just before the injector call, so a second onAttach or a re-entrant call skips
     * injection; if injection throws, it is not retried.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper; it decides whether getContext still returns the
     * wrapper after the fragment has lost its host context.
     */
    public boolean disableContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Ensure the component context hasn't changed.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        // The wrapper is not recreated on reattach, which is why the check above requires the same
        // activity as the first attach.
        initContext();
        injectFragment();
    }

    private void initContext() {
        if (componentContext == null) {
            // Built only while null, so every later call to getContext or onAttach reuses this
            // first wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((PaymentSigningPinFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectPaymentSigningPinFRFragment((PaymentSigningPinFRFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When detached the result is null, unless the flag disables this; then the wrapper
        // already built is returned.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Base inflater from the superclass; only its clone is handed out.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a clone bound to the context from FragmentComponentManager.createContextWrapper, not the
        // parent inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
