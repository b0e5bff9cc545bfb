/*
 * Gives a fragment Hilt field injection: on attach it wraps the host context through
 * FragmentComponentManager, then casts the generated component to AccountInjector and injects this
 * instance as a LifeInsuranceOverviewFragment, once. generatedComponent() comes from a component
 * manager built lazily under componentLock. getContext() returns the wrapper, and both the layout
 * inflater and default ViewModel factory are routed through Hilt.
 */
package app.hilt.fragments;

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

public abstract class AccountInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Raised by the first injectOnce call and never reset by this class, so later attaches skip
     * injection.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Volatile so a manager published under componentLock is seen fully built by the unlocked
     * first read.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    /**
     * Computed once alongside componentContext; when true, getContext keeps returning the wrapper
     * even once super.getContext() is null.
     */
    public boolean contextValid;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads may run for one attach, so ensureContext and injectOnce guard
        // against doing their work twice.
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        injectOnce();
    }

    private void ensureContext() {
        // Only the first call builds the wrapper and reads the flag; later calls reuse both,
        // whatever the host.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while no manager exists yet.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook, called at most once per instance as long as it returns non-null.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            // Raised before the cast and injector call, so a throw there leaves injection skipped
            // on later attaches.
            injected = true;
            // Throws ClassCastException unless generatedComponent() is an AccountInjector and UnsafeCasts.unsafeCast(this) is a
            // LifeInsuranceOverviewFragment.
            AccountInjector injector =
                    (AccountInjector) generatedComponent();
            injector.injectLifeInsuranceOverviewFragment((LifeInsuranceOverviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without a host context the wrapper is only handed out when contextValid is set
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to the context from FragmentComponentManager.createContextWrapper, so inflated views use it rather than the
        // host inflater's.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
