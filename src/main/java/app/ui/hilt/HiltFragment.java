/*
 * Gives a fragment a dependency component and performs field injection on attach. Attaching wraps
 * the host context in a component-aware ContextWrapper. injectIfNeeded then asks
 * componentManager() for the component, casts it to NavigationListInjector and passes this
 * fragment, cast to NavigationListFragment, to be filled in, so the casts hold only for that
 * subclass. componentManager() creates its FragmentComponentManager lazily under componentLock.
 * getContext() returns the wrapped context, and onGetLayoutInflater() returns an inflater cloned
 * onto a component-aware wrapper.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.feature.navigation.ui.NavigationListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/** Base fragment that sets up the component context and injects {@link NavigationListFragment} on attach. */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;
  public boolean disableGetContextFix;
  /**
   * volatile so that a thread reading a non-null value in componentManager()'s unlocked check sees
   * a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltFragment() {
  }

  public HiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check inside the lock: two threads can both pass the outer null test, and only
        // the first to enter should create the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // The flag is read only when the wrapper is first built, so getContext() decides its null
      // handling from the context seen at first attach.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach may reuse the existing wrapper only if it wraps the same Activity. Otherwise
    // this throws IllegalStateException, because the wrapper and injected fields belong to the
    // earlier host.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    // Both onAttach overloads call this, so injection is guarded to run only once.
    if (!injected) {
      injected = true;
      ((NavigationListInjector) generatedComponent()).injectNavigationListFragment(
          (NavigationListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Return null if the parent context has not yet been set or attached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
