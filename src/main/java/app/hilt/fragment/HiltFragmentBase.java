/*
 * Connects a fragment to a Hilt component: each onAttach overload first builds a wrapped component
 * context, then injects the fragment through its component cast to FragmentInjector. setupContext
 * reads super.getContext(), so it can only run after super.onAttach has attached the fragment. The
 * component manager is created lazily under a lock, and generatedComponent delegates to it.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt's helpers.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for a fragment that is injected from a Hilt component.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first setupContext call; it is never cleared afterwards.
   */
  public ContextWrapper componentContext;
  public boolean disableGetContextFix;
  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Keeps injection to a single run even though both onAttach overloads call inject.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Because componentContext is never rebuilt, a second attach fails unless FragmentComponentManager.findActivity of the stored
    // context is this same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupContext();
    inject();
  }

  /**
   * Only the first call, while componentContext is null, builds the wrapper and reads the flag;
   * later calls do nothing.
   */
  private void setupContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it once.
   */
  public final FragmentComponentManager getComponentManager() {
    // The unlocked check skips locking once the manager exists; the check inside the lock keeps
    // two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment through its component, once.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a failing injection is not retried on a later attach.
      injected = true;
      ((FragmentInjector) generatedComponent()).injectPendingTransactionFragment(
          (PendingTransactionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null unless the fix flag is disabled; otherwise the component
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    setupContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get the context from FragmentComponentManager.createContextWrapper instead of the host's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
