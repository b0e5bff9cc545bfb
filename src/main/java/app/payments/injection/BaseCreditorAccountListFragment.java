package app.payments.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.payments.views.fragment.CreditorAccountListFragment;

import ni.a_2;

import ri.f_2;

import ui.c_2;
import ui.d_2;
import ui.e_2;

/**
 * Fragment base that wraps its context and injects its members once, on the first attach.
 */
public abstract class BaseCreditorAccountListFragment extends Fragment implements c_2 {
    public ContextWrapper contextWrapper;
    public boolean contextAttached;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseCreditorAccountListFragment() { }

    public BaseCreditorAccountListFragment(int layoutId) { super(layoutId); }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // d_2.c gets a condition that is false only when a wrapper already exists for an activity
        // other than this one.
        d_2.c(
                contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Both onAttach overloads can run for one attach; ensureContext and the injected flag make
        // the second call do nothing.
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            contextAttached = a_2.a(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    // Injects the fragment's members only once, on the first attach.
    public void injectFragment() {
        if (!injected) {
            // Set before the call, so a repeated call skips and a failed injection is not retried.
            injected = true;
            ((CreditorAccountListInjector) j())
                    .injectCreditorAccountList((CreditorAccountListFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return getComponentManager().j();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater into the context provided by the component manager
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the context from f_2.c rather than the host's.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }
}
