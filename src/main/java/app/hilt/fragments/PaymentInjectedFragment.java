package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ri.f_2;
import ui.c_2;
import ui.d_2;
import ui.e_2;

/**
 * Injects LifeInsuranceFragment2 on attach through a lazily built, per-instance component manager.
 */
public abstract class PaymentInjectedFragment extends Fragment implements c_2 {

    /**
     * Set before injecting, so a second onAttach call, or a throw during injection, never injects
     * again.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Volatile so the double-checked read in getComponentManager sees a fully built manager.
     */
    public volatile f_2 componentManager;

    public ContextWrapper componentContext;

    public boolean contextValid;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Always holds on the first attach, since componentContext is still null. On later
        // attaches the kept wrapper must unwrap to this activity.
        d_2.c(
                componentContext == null
                        || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        injectOnce();
    }

    private void ensureContext() {
        // Only the first attach builds the wrapper and records contextValid.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextValid = ni.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object j() {
        return getComponentManager().j();
    }

    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so concurrent callers cannot create two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless j() is a PaymentInjector and e_2.a(this) is a
            // LifeInsuranceFragment2.
            PaymentInjector injector =
                    (PaymentInjector) j();
            injector.injectPayment((LifeInsuranceFragment2) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Without a host context the wrapper is only handed out when contextValid is set
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        // With no host, this is reached only when contextValid is true, which means the wrapper
        // was already made.
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to the context from f_2.c, so inflated views use it rather than the
        // host inflater's.
        return layoutInflater.cloneInContext(
                f_2.c(layoutInflater, this));
    }
}
