/*
 * Supplies the Hilt setup that AlertsDashboardFragment inherits. On attach it wraps the host
 * context with one tied to the fragment's component, then injects the fragment through
 * AlertsDashboardInjector, once. The component manager is built lazily and thread-safely on first
 * use. Every context handed out through getContext or the layout inflater is such a wrapper.
 */
package alerts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.feature.alert.views.fragment.AlertsDashboardFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@code AlertsDashboardFragment}. It wraps the fragment's context with its component and injects
 * the fragment when it is attached.
 */
public abstract class AlertsDashboardHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created lazily by initializeComponentContext and reused for the rest of the fragment's life;
   * getContext hands this out.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix when the wrapper is made; true keeps getContext returning the
   * wrapper after the host context becomes null.
   */
  public boolean disableGetContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Raised before the injector is called, so the second onAttach path does not inject again and a
   * failed injection is not repeated.
   */
  public boolean injected = false;

  public AlertsDashboardHiltFragment() {
    super();
  }

  public AlertsDashboardHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Injects this fragment through its component, once.
   */
  public void inject() {
    // The explicit cast to AlertsDashboardFragment is checked at run time; any other subclass
    // makes this throw ClassCastException.
    if (!injected) {
      injected = true;
      ((AlertsDashboardInjector) generatedComponent()).injectAlertsDashboardFragment((AlertsDashboardFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // When an earlier attach already built the wrapper, its activity has to be this one; otherwise
    // IllegalStateException is thrown.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @Nullable
  public Context getContext() {
    // Example: once detached, super.getContext() is null. A false flag gives null here, while a
    // true flag returns the old wrapper; the flag only turns true while that wrapper is built.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Later calls skip this block, so the wrapper always keeps the base context from the first
      // call.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater whose context wraps this fragment's component, for every
    // view it inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets callers skip the lock once the manager is
    // set, and the second check inside the lock keeps two racing threads from building two
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
