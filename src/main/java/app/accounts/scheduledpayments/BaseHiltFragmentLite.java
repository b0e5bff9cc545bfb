/*
 * Runs the same attach, context-wrapping and one-time injection flow as BaseHiltFragment, but has
 * only a no-argument constructor. Injection casts the component to ScheduledPaymentsInjector and
 * this to ScheduledPaymentsFragment, so any other subclass fails with ClassCastException on first
 * attach.
 */
package app.accounts.scheduledpayments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHiltFragmentLite extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Read by getContext: with no host context it returns null only while this stays false.
     */
    public boolean contextInjected;
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public BaseHiltFragmentLite() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * The first call sets both the wrapper and the flag; later calls do nothing, even after a
     * detach.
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
     * Lazily creates the component manager under componentManagerLock, rechecking inside the lock
     * so two threads cannot both create one.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectFragment() {
        if (!this.injected) {
            // The flag is raised before the inject call, so a failure there is not retried on a
            // later attach.
            this.injected = true;
            ((ScheduledPaymentsInjector) generatedComponent()).injectScheduledPaymentsFragment((ScheduledPaymentsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned clone see the wrapped context rather than the
        // host's.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Passes on the first attach or when the wrapper still leads to this same activity; a
        // different activity makes checkState throw.
        if (!(currentWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentWrapper) == activity)) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Returns null only when detached and the flag is false; otherwise creates the wrapper if
        // needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
}
