/*
 * Joins Hilt injection to the fragment lifecycle. Whichever onAttach overload runs first wraps the
 * host context and injects the fragment through the generated component. The component manager is
 * built lazily under a lock and shared by generatedComponent and injectFragment. componentContext
 * is shared by initContext and getContext. Injection needs the fragment to be attached already,
 * because initContext reads super.getContext().
 */
package app.cards.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.accounts.cards.overview.fragment.CardsOverviewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initContext and then returned by getContext in place of the host's own
     * context.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the FragmentGetContextFix flag. When it is true, getContext keeps returning the
     * wrapper even after super.getContext() has become null.
     */
    public boolean contextCreated;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked read in generatedComponentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before the cast and the inject call. Injection therefore runs at most once across both
     * onAttach overloads, and it is not retried if that call throws.
     */
    public boolean injected = false;

    public InjectableFragment() {
    }

    public InjectableFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so that super.getContext() is non-null when initContext wraps it.
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment must not be re-attached to a different activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // On a first attach componentContext is still null, so the check above passes for any
        // activity.
        initContext();
        injectFragment();
    }

    private void initContext() {
        // Only the first call creates the wrapper; every later call, including each one from
        // getContext, reuses it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return generatedComponentManager().generatedComponent();
    }

    public final FragmentComponentManager generatedComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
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
     * Hook that generatedComponentManager calls once; a subclass may override it to supply another
     * manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        // Needs this instance to be a CardsOverviewFragment and the component to implement
        // CardsOverviewInjector, otherwise a cast throws.
        if (!injected) {
            injected = true;
            ((CardsOverviewInjector) generatedComponent()).injectCardsOverviewFragment((CardsOverviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attachment. After detachment it also returns null, unless the flag
        // in contextCreated is set.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment and the default factory to Hilt's DefaultViewModelFactories, which
        // returns the factory used for this fragment's ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // cloneInContext returns a new inflater, so the inflater from super is left untouched.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the context from FragmentComponentManager.createContextWrapper rather than the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
