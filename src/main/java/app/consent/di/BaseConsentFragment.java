/*
 * Plain fragment base that builds a dependency component for this fragment and injects it as a
 * PulsarConsentFragment when attached. Attaching creates a context wrapper tied to this fragment,
 * then injectOnce takes the component from a FragmentComponentManager made on first request and
 * passes this instance in. getContext and onGetLayoutInflater hand out contexts linked to this
 * fragment, and the view model factory goes through DefaultViewModelFactories. componentContext,
 * contextNeedsInit and injected keep state across attach calls, so members are injected only after
 * attach.
 */
package app.consent.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.registration.consent.view.PulsarConsentFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that sets up the fragment's component and injects the fragment once attached.
 */
public abstract class BaseConsentFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {
    // Handle for holding the generated component, using the same instance throughout the lifecycle.
    public volatile FragmentComponentManager componentManager;

    /**
     * Used only to guard first creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set by initContext on first use and never replaced afterwards.
     */
    public ContextWrapper componentContext;

    /**
     * Whether the library's getContext fix is disabled; when true, getContext returns the wrapper
     * even after the host context is gone.
     */
    public boolean contextNeedsInit;

    /**
     * Ensures injectOnce injects only once, however many times onAttach runs.
     */
    public boolean injected = false;

    /**
     * No-argument constructor; the fragment supplies no layout through the superclass.
     */
    public BaseConsentFragment() {
        super();
    }

    /**
     * The superclass inflates contentLayoutId as this fragment's view.
     */
    public BaseConsentFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If a wrapper exists from an earlier attach, the new activity must be the same one or
        // this check fails with the message shown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextNeedsInit = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on a volatile field: once set, readers skip the lock, and the
        // inner check stops a second manager being built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Creates the component manager. This can be overridden to return a different ComponentManager implementation.
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            // Set before the call, so a failed injection stays marked done; the cast below
            // requires this object to be a PulsarConsentFragment.
            injected = true;
            ((PulsarConsentInjector) generatedComponent()).injectPulsarConsentFragment(UnsafeCasts.<PulsarConsentFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null: contextNeedsInit false makes this return null,
        // true makes it return the stored wrapper.
        if (super.getContext() == null && !contextNeedsInit) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Every call makes a new wrapper, so views inflated here see a context linked to this
        // fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
