/*
 * Prepares a fragment for Hilt. Each attach runs ensureContext and then injectFragment.
 * ensureContext wraps the host context once. injectFragment reaches the component through
 * generatedComponent and the lazily built component manager, and injects at most once: it casts
 * the component to ListFragmentInjector and passes itself as a BeneficiaryFormFragment. The
 * Activity overload checks that a repeat attach comes from the wrapped activity. getContext and
 * onGetLayoutInflater return component-aware wrappers, and ViewModels come from Hilt's fragment
 * factory.
 */
package app.payments.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.priletia.app.payments.views.fragment.BeneficiaryFormFragment;

public abstract class BasePaymentSuccessFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only to serialize creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BasePaymentSuccessFragment() { }

    public BasePaymentSuccessFragment(int layoutId) { super(layoutId); }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Preconditions.checkState gets a condition that is false only when a wrapper already exists for an activity
        // other than this one.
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
        // When the Context overload forwards to the Activity one, this second ensureContext and
        // injectFragment pair does nothing.
        injectFragment();
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Fixed at first attach along with the wrapper; it decides whether getContext returns
            // null once the host is gone.
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The inner re-check keeps two racing threads from both creating a manager;
                    // volatile makes the result visible outside the lock.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's members only once, on the first attach.
    public void injectFragment() {
        if (!injected) {
            // Set before injecting, so a failed injection is not attempted again.
            injected = true;
            ((ListFragmentInjector) generatedComponent())
                    .injectBeneficiaryFormFragment((BeneficiaryFormFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; contextAttached false yields null,
        // true yields the original wrapper.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater into the context provided by the component manager
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
