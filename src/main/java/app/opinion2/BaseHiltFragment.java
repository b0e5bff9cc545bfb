/*
 * Abstract Fragment that connects a Hilt fragment component to itself and injects itself through
 * it. Both onAttach overloads wrap the base context with FragmentComponentManager first. They then
 * inject once through FragmentInjector, treating this as an OpinionDetailsFragment. The component
 * manager is created on first use and serves inject and generatedComponent. getContext and
 * onGetLayoutInflater hand out contexts wrapped around this fragment.
 */
package app.opinion2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * volatile so that the unlocked first check in getComponentManager sees a manager only after it
   * is fully built.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Created once by attachContext and kept from then on; null until the first attach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stops a second onAttach from running field injection again.
   */
  public boolean injected = false;

  /**
   * Read once from the Hilt flag during the first attachContext. When true, getContext skips its
   * null return.
   */
  public boolean disableGetContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so the base context the wrapper needs is already present.
    attachContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment already attached must not be attached again to a different activity.
    if (contextWrapper != null) {
      dagger.hilt.internal.Preconditions.checkState(
          FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
    }
    // Harmless on a repeat attach: the wrapper already exists and inject finds injected set.
    attachContext();
    inject();
  }

  private void attachContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Lazily creates the component manager with double-checked locking. */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects the outer object if not already injected. */
  public void inject() {
    // generatedComponent() must return a FragmentInjector and dagger.hilt.internal.UnsafeCasts.unsafeCast(this) an OpinionDetailsFragment, or the cast
    // throws ClassCastException.
    if (!injected) {
      // The flag is raised before the injector call, so inject reached again during injection does
      // nothing.
      injected = true;
      ((FragmentInjector) generatedComponent())
          .injectOpinionDetailsFragment((OpinionDetailsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Hands out the wrapped context once a base context is available.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // Does nothing once contextWrapper exists, so the first attach's wrapper is what callers get.
    attachContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper from the inflater's own context, not contextWrapper, and clones the
    // inflater onto it.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
