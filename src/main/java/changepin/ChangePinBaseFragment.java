/*
 * Base fragment giving ChangePinFragment Hilt injection. Attaching wraps the host context and then
 * injects fields a single time, casting the lazily created component to ChangePinInjector. The
 * same wrapped context is returned from getContext and used for inflation, and ViewModel lookups
 * go through Hilt's DefaultViewModelFactories.
 */
package changepin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.login.pinpages.changepin.ChangePinFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ChangePinBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach or getContext call creates it; later calls reuse it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read by getContext: true keeps the wrapper available once the base context is gone.
     */
    public boolean contextAvailable;
    /**
     * Volatile, because getComponentManager reads it outside the lock before deciding to lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection; it is never reset, so a fragment is injected at most once.
     */
    public boolean injected = false;

    public ChangePinBaseFragment() {
    }

    public ChangePinBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes on a first attach or when the wrapper already points at this activity; a
        // different activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, when the wrapper is made, and not recomputed afterwards.
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Double-checked lazy creation of the component manager
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                // A second null check under componentLock keeps racing threads from each building
                // a manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager()  {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's fields once through the generated component
    public void injectIfNeeded() {
        if (!this.injected) {
            // Marked before injecting, so a failing injection leaves the flag set and is not tried
            // again.
            this.injected = true;
            ((ChangePinInjector)this.generatedComponent()).injectChangePinFragment((ChangePinFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // A detached fragment reports null unless the get-context fix is disabled, in which case a
        // wrapper is still returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives the Fragment's own default factory and returns the
        // one this fragment uses.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper tied to this fragment, so inflated views see it
        // instead of the plain inflater context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
