/*
 * Connects this fragment to Hilt injection. Either onAttach overload builds a context wrapper
 * through FragmentComponentManager, then injects the fragment once through a component manager
 * that is created lazily. getContext and onGetLayoutInflater hand out the wrapped context instead
 * of the host's. onAttach(Activity) also refuses a second attach to a different activity.
 */
package app.accounts.scheduledpayments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.accounts.scheduledpayments.VellaNoFragment;

/**
 * Only VellaNoFragment fits here. The injection cast in injectFragment expects that
 * type and throws ClassCastException for any other subclass.
 */
public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean contextInjected;
    /**
     * Built on first need and never cleared here, so it keeps pointing at the first host context
     * for the life of this instance.
     */
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Guards injectFragment so injection runs at most once, even though both onAttach overloads
     * call it.
     */
    public boolean injected;

    public BaseHiltFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Does nothing once the wrapper exists, so callers may repeat it; the first call sets the
     * wrapper and the flag together.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    /**
     * Double-checked locking: the usual path reads the volatile field without locking, and only
     * the first callers contend for the lock, so createComponentManager runs once per instance.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt as the fallback it wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectFragment() {
        if (!this.injected) {
            // Set before injecting, so a later onAttach skips injection; if the cast or the
            // injection throws, it is not retried.
            this.injected = true;
            ((SchedulePaymentInjector) generatedComponent()).injectVellaNoFragment((VellaNoFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that views inflated here get the context from dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper rather
        // than the plain host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // This stays true on first attach (no wrapper yet) or when dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) is this same
        // activity.
        if (!(currentWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentWrapper) == activity)) {
            sameActivity = false;
        }
        // checkState throws IllegalStateException with this message when sameActivity is false, so
        // an instance reattached to a new activity fails here before initContext or injection.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Detached with the flag false gives null. Otherwise the wrapper is created if needed and
        // returned, so a detached fragment with the flag true still returns the old wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
}
