/*
 * Hooks a fragment into Hilt. On attach it wraps the host context, then injects the fragment once
 * through a lazily created component. injectOnce casts the component to OobSuccessFragmentInjector
 * and this fragment to OobSuccessFragment, so a subclass must be an OobSuccessFragment.
 * getContext, the layout inflater and the default ViewModel factory all hand out the wrapped
 * context or Hilt-aware objects.
 */
package app.oob.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.priletia.app.oob.view.success.OobSuccessFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object>  {
  /**
   * Volatile, so a manager published by one thread is fully visible to readers that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards creation so only one manager is built even when threads race.
   */
  public final Object componentLock = new Object();
  /**
   * Records whether members injection has already run for this instance.
   */
  public boolean injected = false;

  public HiltFragmentBase()  {
    super();
  }

  public HiltFragmentBase(int contentLayoutId)  {
    super(contentLayoutId);
  }

    /**
     * The Hilt wrapper around the host context, which stays null until first attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when Hilt's getContext fix is disabled for this host.
     */
    public boolean fallbackContextEnabled;

    @Override
    public void onAttach( Context context) {
        // Both onAttach overloads may run during one attach. ensureContext and injectOnce act only
        // the first time, so a second run has no extra effect.
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach( Activity activity) {
        super.onAttach(activity);

        // A retained fragment must not be re-attached to a different activity.
        boolean isParentBaseContextValidBeforeOnAttach =
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(isParentBaseContextValidBeforeOnAttach, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    private void ensureContext() {
        // Creates the wrapper once and keeps it for later calls, including calls from getContext.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
      // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
      // locked check stops a second creation if another thread got there first.
      if (componentManager == null) {
        Object obj;
          obj = componentLock;
        synchronized (obj) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

    /**
     * This is an overridable hook, and getComponentManager calls it at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so re-entry during injection does not inject
            // again.
            injected = true;
            ((OobSuccessFragmentInjector) generatedComponent()).injectOobSuccessFragment((OobSuccessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
  public Context getContext() {
    // After detach, super.getContext() is null. If fallbackContextEnabled is false this returns
    // null, and if it is true the earlier wrapper is returned.
    if (super.getContext() == null && !fallbackContextEnabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater layoutInflater =  super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so views inflated for this fragment see the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply ViewModels for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
    }
}
