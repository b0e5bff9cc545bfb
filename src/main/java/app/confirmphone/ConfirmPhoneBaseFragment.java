/*
 * Hilt base for ConfirmPhoneFragment that gives the fragment a context wrapper carrying its
 * component, builds one FragmentComponentManager lazily, and injects the subclass on attach
 * through ConfirmPhoneInjector. Both onAttach variants call injectIfNeeded before injectOnce, so
 * the wrapper exists before the component is asked to inject. getContext, the layout inflater, the
 * default ViewModel factory and generatedComponent all go through Hilt's FragmentComponentManager
 * helpers and this fragment.
 */
package app.confirmphone;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.registration.confirmphonenumber.view.ConfirmPhoneFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ConfirmPhoneBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first attach or getContext call. Once set it is kept, and
   * onAttach(Activity) checks that it still belongs to the new activity.
   */
  public ContextWrapper baseContext;
  /**
   * True when the get-context fix flag is disabled. getContext then keeps returning the old
   * wrapper even after super.getContext() has gone null.
   */
  public boolean contextInjected;
  /**
   * Volatile so that the instance published by the double-checked lock in componentManager is seen
   * fully built by other threads.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentLock = new Object();
  /**
   * Guards injectOnce, so member injection runs once per fragment instance even across repeated
   * attaches.
   */
  public boolean injected = false;

  // Ensure this Fragment is attached to a superclass ContextWrapper containing
  // a Hilt component.
  private void injectIfNeeded() {
    if (baseContext == null) {
      // Reads super.getContext() rather than getContext(), because the override below calls back
      // into this method and would recurse.
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second, inside the lock, stops
    // two racing threads from each creating one.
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
   * Hook called at most once per fragment, from inside componentManager's lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public ConfirmPhoneBaseFragment() {
    super();
  }

  public ConfirmPhoneBaseFragment(int contentLayoutId) {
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
    // On a reattach to the same activity, baseContext is already set, so the existing wrapper is
    // kept.
    injectIfNeeded();
    // Inject Activity-level dependencies if not injected.
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the Activity overload, this one does not check that the activity matches the one
    // behind an existing wrapper.
    injectIfNeeded();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper built from the inflater and this fragment.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Called when the fragment is attached, and should only be called once.
   */
  public void injectOnce() {
    if (!injected) {
      // The flag is set before the injector call, so a later attach never injects a second time.
      injected = true;
      ((ConfirmPhoneInjector) generatedComponent()).injectConfirmPhoneFragment(
          ((ConfirmPhoneFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled and the fragment detached, this returns null. With the fix disabled,
    // the earlier wrapper is returned instead.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    injectIfNeeded();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's helper together with this fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Builds the component manager on first use.
    return componentManager().generatedComponent();
  }

}
