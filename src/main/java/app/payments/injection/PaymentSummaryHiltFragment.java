/*
 * Fragment base that injects on attach. It wraps the host context a single time, then casts the
 * lazily created fragment component to PaymentSummaryInjector and passes this to
 * injectPaymentSummaryFragment through an unchecked cast, so a subclass must be a
 * PaymentSummaryFragment. getContext returns the stored wrapper, layouts are inflated with a fresh
 * wrapper per inflater, and the injected flag means each instance is injected once.
 */
package app.payments.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PaymentSummaryHiltFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper hiltContext;
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public PaymentSummaryHiltFragment() {}

    /**
     * Lets a subclass name its layout resource; Fragment's default onCreateView inflates it.
     */
    public PaymentSummaryHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        // Order matters: super.onAttach sets the base context that initContext wraps, and
        // injection follows so the fields are ready before onCreate.
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, when no wrapper exists, and on re-attach to the
        // same activity; any other activity fails with the message below.
        ContextWrapper contextWrapper = hiltContext;
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectFragment();
    }

    private void initContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the {@link FragmentComponentManager} managing the scope of this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on the volatile field: after creation no lock is taken, and the
        // inner check stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the {@link FragmentComponentManager} managing the scope of this fragment. This is an open
     * method that is called by {@link #getComponentManager()} if it needs to create a component.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Inject the Fragment when the Fragment is attached to the parent Activity. */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            PaymentSummaryInjector component = (PaymentSummaryInjector) generatedComponent();
            component.injectPaymentSummaryFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Not cleared on detach, so a re-attached instance keeps the fields from its first injection.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null when detached unless Hilt's fix flag is disabled; in that case the wrapper
        // kept from the last attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // A new wrapper is made from the inflater's context on each call, so views inflated here
        // get a context that refers back to this fragment.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
