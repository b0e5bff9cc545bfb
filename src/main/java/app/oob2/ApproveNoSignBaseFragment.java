/*
 * Base fragment that wires an ApproveNoSignFragment into Hilt. On attach it wraps the host context
 * once. It then asks a lazily built FragmentComponentManager for the generated component and hands
 * the fragment to it for injection. getContext() returns that same wrapper, and the layout
 * inflater is cloned into it, so lookups and inflated views see the component context. The casts
 * in inject() throw at run time unless the concrete subclass is ApproveNoSignFragment and the
 * component implements ApproveNoSignFragmentInjector.
 */
package app.oob2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.oob.view.approvenosign.ApproveNoSignFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ApproveNoSignBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ApproveNoSignBaseFragment() {
    super();
  }

  public ApproveNoSignBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Assigned by attachComponentContext() only while it is null, so the first wrapper built is kept
   * for every later call.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext() keeps returning the wrapper even after the host context has become
   * null.
   */
  public boolean hasParentContext;
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Set before the injector runs, so repeated attach calls inject at most once.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachComponentContext();
    // A second call on this instance, including the one from the Activity overload, finds injected
    // set and does nothing.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Holds when nothing is attached yet, or when FragmentComponentManager.findActivity of the existing wrapper is this same
    // activity.
    Preconditions.checkState(componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    attachComponentContext();
    inject();
  }

  private void attachComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because the getContext() override below returns this wrapper and
      // calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the concrete fragment once, through the generated component.
  public void inject() {
    if (!injected) {
      injected = true;
      ApproveNoSignFragmentInjector injector = (ApproveNoSignFragmentInjector) generatedComponent();
      ApproveNoSignFragment fragment = (ApproveNoSignFragment) UnsafeCasts.unsafeCast(this);
      injector.injectApproveNoSignFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the component wrapper as their context rather than the plain host
    // context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public Context getContext() {
    // With no host context and the flag off there is nothing to wrap, so null is returned instead
    // of creating a wrapper.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    attachComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager componentManager() {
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
   * Creates the component manager. This method can be overridden to change the behavior of
   * {@link #generatedComponent()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
