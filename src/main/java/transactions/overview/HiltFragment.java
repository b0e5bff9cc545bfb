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
public abstract class HiltFragment extends Fragment implements ui.c_2 {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Volatile so the unlocked first check in getComponentManager never sees a half-built manager.
     */
    public volatile ri.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and written without a lock. It is set before injection runs.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.contextWrapper;
        // Passes on first attach, or when ri.f_2.d(wrapper) returns this same activity.
        ui.d_2.c(
                wrappedActivity == null || ri.f_2.d(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContext();
        inject();
    }

    // Creates the wrapped context only once, on first attach.
    private void initContext() {
        if (contextWrapper == null) {
            // disableGetContext is computed only here, so it keeps the value read when the wrapper
            // was first created.
            contextWrapper = ri.f_2.b(super.getContext(), this);
            disableGetContext = ni.a_2.a(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final ri.f_2 getComponentManager() {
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

    /**
     * Called at most once per instance, under componentLock.
     */
    public ri.f_2 createComponentManager() {
        return new ri.f_2(this);
    }

    public void inject() {
        // Set before injecting, so whichever onAttach runs second skips it. It stays true if
        // injection throws.
        if (!injected) {
            injected = true;
            ((FragmentInjector) j())
                    .injectFragment((TransactionsOverviewFragment2) ui.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and disableGetContext is false.
        // Otherwise the wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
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
        // Returns a clone, so the inflater from super is left unmodified.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                ri.f_2.c(inflater, this));
    }
}
