/*
 * Wires a Hilt component into DashboardFragment. Each onAttach wraps the host context once, then
 * injects fields once through the component cast to DashboardFragmentInjector. The component
 * manager is built lazily under componentLock. getContext, the layout inflater and the default
 * ViewModel factory go through Hilt wrappers. Only a DashboardFragment subclass passes the cast in
 * injectMembers.
 */
package app.dashboard.inject;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.priletia.app.dashboard.fragment.DashboardFragment;

public abstract class HiltDashboardFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked check in componentManager sees a manager published by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public boolean injected;
    public final Object componentLock = new Object();

    public HiltDashboardFragment() {
        injected = false;
    }

    public HiltDashboardFragment(int i) {
        super(i);
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is set before it is wrapped; injection
        // then uses that context.
        super.onAttach(context);
        initializeContext();
        injectMembers();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // as with a retained fragment.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectMembers();
    }

    private void initializeContext() {
        if (!(componentContext != null)) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    public final FragmentComponentManager componentManager() {
        // The outer check skips locking once the manager is set; the inner one stops two threads
        // from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Members are injected only on the first attach.
    public void injectMembers() {
        if (injected) {
            return;
        }
        // Set before injecting, so an injection that throws is not retried later.
        injected = true;
        DashboardFragmentInjector dashboardFragmentInjector = (DashboardFragmentInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        dashboardFragmentInjector.injectDashboardFragment((DashboardFragment) this);
    }

    @Override
    public Context getContext() {
        // Returns null before attach. After detach it stays null unless contextReady is true, in
        // which case the cached wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    public ContextWrapper componentContext;


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper context that reaches this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
