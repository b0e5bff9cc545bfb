/*
 * Gives SwitchClientFragment a Hilt component and one-time field injection. onAttach wraps the
 * host context in a component context on first use, then injects through the component cast to
 * SwitchClientFragmentInjector. componentManager creates its manager lazily behind componentLock.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand out Hilt-aware
 * wrappers. The cast in injectMembers fails unless the runtime object is a SwitchClientFragment.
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

import com.priletia.app.dashboard.fragment.SwitchClientFragment;

public abstract class HiltSwitchClientFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Read without the lock in componentManager, so volatile is needed for safe publication.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    /**
     * Stays true after the first injectMembers, so later attaches skip injection.
     */
    public boolean injected;
    public final Object componentLock = new Object();

    public HiltSwitchClientFragment() {
        injected = false;
    }

    public HiltSwitchClientFragment(int i) {
        super(i);
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectMembers();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper made for one activity may not be reused for another; otherwise this throws
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectMembers();
    }

    private void initializeContext() {
        if (!(componentContext != null)) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Decides whether getContext keeps returning the wrapper once super.getContext() is
            // null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second null check inside the lock, so racing threads do not build two managers.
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
        injected = true;
        // The flag is already true here, so a failure below is not retried on reattach.
        SwitchClientFragmentInjector switchClientFragmentInjector = (SwitchClientFragmentInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        switchClientFragmentInjector.injectSwitchClientFragment((SwitchClientFragment) this);
    }

    @Override
    public Context getContext() {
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
        // A new wrapper is made on each call and passed to cloneInContext.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles injected view models and falls back to the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
