/*
 * Base of ChoosePinFragment that connects it to Hilt. On the first attach it wraps the host
 * context once. It then asks the fragment component, created lazily through a
 * FragmentComponentManager, for the pin injector that fills the fragment. After that, getContext
 * and the layout inflater hand out that wrapper instead of the host context, and view models come
 * from a factory wrapped for Hilt.
 */
package pinsetup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ChoosePinFragment: wraps its context for the fragment component and injects the screen once, on the
 * first attach, through the injector the component implements for it.
 */
public abstract class Hilt_ChoosePinFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ChoosePinFragment() { }

    public Hilt_ChoosePinFragment(int layoutId) { super(layoutId); }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper survives a detach, so a reattach must come from the activity it was made
        // for; on the first attach the wrapper is still null and the check passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; getContext uses it to decide what a detached
            // fragment returns.
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads from creating two managers.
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
        return getComponentManager().generatedComponent();
    }

    public void injectFragment() {
        if (!injected) {
            // Set first, so the other onAttach overload and later attaches skip injection; the
            // component must implement app.pin.PinInjector or the cast throws ClassCastException.
            injected = true;
            ((app.pin.PinInjector) generatedComponent()).injectChoosePinFragment((com.priletia.app.login.pinpages.choosepin.ChoosePinFragment) UnsafeCasts.<Object>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, null is returned unless the flag was true at the first attach; then the
        // kept wrapper is returned.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
