/*
 * Adds Hilt field injection to a fragment: attaching builds a context wrapper via
 * FragmentComponentManager, then casts the generated component to RegistrationSuccessInjector and
 * injects this instance once. The component manager is created lazily under componentLock and
 * backs generatedComponent(). getContext() hands out that wrapper, and the layout inflater and
 * default ViewModel factory are routed through Hilt too.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.regsuccess.view.RegistrationSuccessFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Set on the first injectOnce call and never reset by this class, so injection runs at most
     * once.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Volatile so the unlocked read in getComponentManager sees a manager fully built by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    /**
     * Set only together with componentContext; when true, getContext still returns the wrapper
     * after the host context is gone.
     */
    public boolean contextValid;

    public InjectableFragment() {
    }

    public InjectableFragment(int id) {
        super(id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach(Context) may also invoke onAttach(Activity); the guards in ensureContext
        // and injectOnce make the repeat a no-op.
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with this message when a fragment already holding a wrapper is attached to a
        // different activity than the wrapper's.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        injectOnce();
    }

    private void ensureContext() {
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
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock so two threads that both saw null build only one
                // manager.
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

    public void injectOnce() {
        if (!injected) {
            // The flag is raised before the injector call, so if the cast or injection throws, a
            // later attach does not retry.
            injected = true;
            // Throws ClassCastException unless generatedComponent() returns a RegistrationSuccessInjector and
            // UnsafeCasts.unsafeCast(this) returns a RegistrationSuccessFragment.
            RegistrationSuccessInjector injector =
                    (RegistrationSuccessInjector) generatedComponent();
            injector.injectRegistrationSuccessFragment((RegistrationSuccessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without a host context the wrapper is only handed out when contextValid is set
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        // Example: after detach, super.getContext() is null; with contextValid true, ensureContext
        // does nothing and the earlier wrapper comes back.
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
        // The clone is bound to the context from FragmentComponentManager.createContextWrapper, so views inflated by this fragment get
        // that context, not the host inflater's.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
