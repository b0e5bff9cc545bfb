/*
 * Base fragment that builds a Hilt component for itself and injects itself as a
 * TransactionsOverviewFragment2. Attaching wraps the host context once through
 * FragmentComponentManager. inject then asks the lazily created component, cast to
 * FragmentInjector, to fill the subclass's fields. getContext and onGetLayoutInflater hand out the
 * wrapped context, so views and lookups reach the fragment's component. The default ViewModel
 * factory is routed through Hilt's fragment factory.
 */
package transactions.overview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base fragment that wraps its context for the component manager and injects itself once on attach.
 */
public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix is disabled for this context; in that case getContext keeps
     * returning the wrapper even after detach.
     */
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so a second attach does not inject again; it stays true even
     * if injection throws.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // initContext runs first, so getContext already returns the wrapper by the time the
        // injected fields are set.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.contextWrapper;
        // Passes on first attach, or when dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) returns this same activity.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContext();
        inject();
    }

    // Creates the wrapped context only once, on first attach.
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            Object managerLock = componentLock;
            synchronized (managerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The component must implement FragmentInjector, or the cast below throws
            // ClassCastException; the fragment itself must be a TransactionsOverviewFragment2 to
            // be passed on.
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .injectTransactionsOverviewFragment2((TransactionsOverviewFragment2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached, super.getContext() is null and this returns null, unless
        // the fix is disabled, in which case the wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment resolve
        // the fragment's component.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
