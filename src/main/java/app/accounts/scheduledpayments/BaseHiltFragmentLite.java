package app.accounts.scheduledpayments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injection casts to ScheduledPaymentsFragment, so that is the only subclass this base works for.
 */
public abstract class BaseHiltFragmentLite extends Fragment implements ui.c_2 {
    public boolean contextInjected;
    public ContextWrapper contextWrapper;
    /**
     * volatile pairs with the lock for double-checked creation in componentManager().
     */
    public volatile ri.f_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    /**
     * Unlike BaseHiltFragment, this class has no layout-id constructor.
     */
    public BaseHiltFragmentLite() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initContext() {
        // Only the first call with a wrapper missing builds it; later attaches reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = ri.f_2.b(super.getContext(), this);
            this.contextInjected = ni.a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    public final ri.f_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The value is rechecked under the lock, so only one manager is ever stored.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ri.f_2 createComponentManager() {
        return new ri.f_2(this);
    }

    @Override
    public final Object j() {
        return componentManager().j();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectFragment() {
        // The flag is set before the inject call. Both onAttach overloads reach here, but
        // injection runs once.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) j()).inject((ScheduledPaymentsFragment) ui.e_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(ri.f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Only a re-attach whose wrapper resolves to a different activity makes this false.
        if (!(currentWrapper == null || ri.f_2.d(currentWrapper) == activity)) {
            sameActivity = false;
        }
        ui.d_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Before any init with no host context this returns null; otherwise it returns the wrapper
        // made on first init.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
}
