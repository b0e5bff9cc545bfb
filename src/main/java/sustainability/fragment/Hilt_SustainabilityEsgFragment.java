/*
 * Makes SustainabilityEsgFragment a Hilt fragment. Each onAttach overload first wraps the host
 * context once, then injects once. getComponentManager builds the fragment component lazily, and
 * inject casts that component to the screen's injector. getContext and onGetLayoutInflater hand
 * out contexts wrapped for this fragment, and getDefaultViewModelProviderFactory sends view-model
 * creation through Hilt.
 */
package sustainability.fragment;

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
 * Hilt base of SustainabilityEsgFragment: wraps its context for the fragment component, hands its Compose screen the
 * Hilt view-model factory and injects the screen once, on the first attach, through
 * {@link SustainabilityEsgFragmentInjector}, which the fragment component implements.
 */
public abstract class Hilt_SustainabilityEsgFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and kept for the instance's life; getContext returns it instead of
     * the host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Decides what getContext does once the fragment is detached: if false, it returns null; if
     * true, it returns the wrapper kept from the last attach.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile, so the unlocked first check in getComponentManager sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, and this flag makes every call after the first do
     * nothing.
     */
    public boolean injected = false;

    public Hilt_SustainabilityEsgFragment() { }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an earlier attach wrapped a different activity, so one
        // instance cannot be carried into a new activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a call made during injection does not
            // inject a second time.
            injected = true;
            ((SustainabilityEsgFragmentInjector) generatedComponent()).injectSustainabilityEsgFragment(UnsafeCasts.<SustainabilityEsgFragment>unsafeCast(this));
        }
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // The flag is read from the same base context, and neither value changes after this
            // first attach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The lock is taken only while the manager is still null, and the second check stops
            // two threads from each creating one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null, as a plain fragment does, unless the fix is disabled.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory builds Hilt view models and passes other classes on to the
        // default factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapped for this fragment, so they can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
