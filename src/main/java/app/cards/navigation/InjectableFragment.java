package app.cards.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.accounts.cards.overview.fragment.CardsOverviewFragment;

import ni.a_2;

import ri.f_2;

import ui.c_2;
import ui.d_2;
import ui.e_2;

/**
 * Both onAttach overloads may run for one attach, so each step below must tolerate repeats.
 */
public abstract class InjectableFragment extends Fragment implements c_2 {
    public ContextWrapper componentContext;
    public boolean contextCreated;
    public final Object componentLock = new Object();
    public volatile f_2 componentManager;
    public boolean injected = false;

    public InjectableFragment() {
    }

    public InjectableFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment must not be re-attached to a different activity.
        d_2.c(
                componentContext == null
                        || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContext();
        injectFragment();
    }

    /**
     * Later calls keep the first componentContext and contextCreated values.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextCreated = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object j() {
        return generatedComponentManager().j();
    }

    public final f_2 generatedComponentManager() {
        // The volatile field plus the lock make createComponentManager run at most once, and other
        // threads see the finished manager.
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

    public void injectFragment() {
        // The flag is set first, so a repeated onAttach never injects twice and an injection that
        // throws is not retried.
        if (!injected) {
            injected = true;
            ((CardsOverviewInjector) j()).injectCardsOverviewFragment((CardsOverviewFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any context exists; otherwise callers get componentContext,
        // never super.getContext().
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the context from f_2.c rather than the host's.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
