/*
 * Supplies dependencies to ActivationCodeFragment through Hilt. The first attach wraps the host
 * context using FragmentComponentManager.createContextWrapper. inject then builds the component
 * lazily, casts it to ActivationCodeInjector and passes it this fragment once, guarded by the
 * injected flag. getContext and onGetLayoutInflater return the wrapped context, and
 * getDefaultViewModelProviderFactory passes the default factory through Hilt's fragment factory.
 * The unchecked cast in inject only holds when the concrete instance is an ActivationCodeFragment.
 */
package registration.activationcode.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.registration.activationcode.view.ActivationCodeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltActivationCodeFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivationCodeFragment() {
    }

    public HiltActivationCodeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to another activity after the wrapper exists fails the check, because the
        // wrapper and everything injected stay bound to the first activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * The null check means the wrapper and disableGetContext are computed a single time, from
     * whatever context was present at the first attach.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManagerInstance() {
        // The first check avoids locking once the volatile field is set, and the repeat check
        // inside componentLock keeps two racing threads from creating two managers.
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
     * Reached at most once through componentManagerInstance; it is not final, so a subclass may
     * supply a different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Both onAttach overloads end up here, and setting the flag first keeps the component's
        // injection to a single run.
        if (!injected) {
            injected = true;
            ((ActivationCodeInjector) generatedComponent()).injectActivationCodeFragment((ActivationCodeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Detached with the flag clear, this returns null; with the flag set, it returns the
        // existing wrapper even though the fragment is detached.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the fragment's own default, which is kept as the fallback
        // argument.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated by this fragment use the context from FragmentComponentManager.createContextWrapper instead of
        // the inflater's own.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
