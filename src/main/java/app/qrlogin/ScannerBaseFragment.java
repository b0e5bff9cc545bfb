/*
 * Hilt base for ScannerFragment that wraps the fragment's context in a component-bearing
 * ContextWrapper, builds one FragmentComponentManager on first use, and injects the subclass
 * through ScannerInjector. Each onAttach variant creates the wrapper first and then runs
 * injectOnce. getContext, inflation, the default ViewModel factory and generatedComponent all
 * route through Hilt's FragmentComponentManager helpers.
 */
package app.qrlogin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.feature.qrcodelogin.view.ScannerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ScannerBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach or getContext call. After that it is reused and checked against
   * the activity passed to onAttach(Activity).
   */
  public ContextWrapper baseContext;
  /**
   * True when the get-context fix flag is disabled. getContext then returns the stale wrapper
   * after detach instead of null.
   */
  public boolean contextInjected;
  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully built manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentLock = new Object();
  /**
   * Ensures member injection happens only once per instance.
   */
  public boolean injected = false;

  // Ensure this Fragment is attached to a superclass ContextWrapper containing
  // a Hilt component.
  private void injectIfNeeded() {
    if (baseContext == null) {
      // Uses super.getContext() because this class's getContext calls injectIfNeeded, and the
      // override would loop.
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The outer check avoids taking the lock on the common path. The inner one keeps racing
    // threads from building two managers.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creation hook, called at most once per fragment, under componentLock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public ScannerBaseFragment() {
    super();
  }

  public ScannerBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // Make sure that we don't reuse a context within the fragment because context depends on the
    // activity.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    // A reattach to the same activity keeps the wrapper that already exists.
    injectIfNeeded();
    // Inject Activity-level dependencies if not injected.
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload creates the wrapper and injects without the same-activity check.
    injectIfNeeded();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context from FragmentComponentManager instead of the activity's own.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Called when the fragment is attached, and should only be called once.
   */
  public void injectOnce() {
    if (!injected) {
      // The flag is set before calling the injector, so a second attach skips injection.
      injected = true;
      ((ScannerInjector) generatedComponent()).injectScannerFragment(
          ((ScannerFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment is detached and contextInjected is false. Otherwise the
    // wrapper is returned, and created if absent.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    injectIfNeeded();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass factory to Hilt's helper.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager lazily on first access.
    return componentManager().generatedComponent();
  }

}
