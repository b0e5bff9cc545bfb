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
public abstract class BaseHiltFragment extends Fragment implements ui.c_2 {
    public boolean contextInjected;
    public ContextWrapper contextWrapper;
    /**
     * volatile makes the unlocked first read in componentManager() see a fully constructed
     * instance.
     */
    public volatile ri.f_2 componentManager;
    public final Object componentManagerLock;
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
     * The body runs once, so the wrapper and contextInjected both stay fixed from the context
     * present at that moment.
     */
    private void initContext() {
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

    /**
     * The second null check under the lock stops two racing threads from each creating a manager.
     */
    public final ri.f_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        // The flag is set before injecting, so the second onAttach overload does nothing and a
        // failed injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((SchedulePaymentInjector) j()).injectVellaNo((VellaNoFragment) ui.e_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that views inflated here get the context from ri.f_2.c rather
        // than the plain host context.
        return inflater.cloneInContext(ri.f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // This stays true on first attach (no wrapper yet) or when ri.f_2.d(wrapper) is this same
        // activity.
        if (!(currentWrapper == null || ri.f_2.d(currentWrapper) == activity)) {
            sameActivity = false;
        }
        ui.d_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // contextInjected is only set together with the wrapper, so passing this check with a null
        // host context returns the earlier wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
}
