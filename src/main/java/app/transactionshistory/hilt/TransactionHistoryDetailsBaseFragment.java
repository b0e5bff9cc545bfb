/*
 * Hilt base for TransactionHistoryDetailsFragment. Attaching creates a single context wrapper and
 * triggers one-time injection. In that injection, the lazily built FragmentComponentManager
 * supplies a component, which is cast to TransactionHistoryDetailsInjector and given this
 * fragment. getContext() and onGetLayoutInflater() both expose the wrapper instead of the host
 * context, and the default ViewModel factory is routed through Hilt. The casts in inject() fail at
 * run time unless the subclass is TransactionHistoryDetailsFragment and the component implements
 * the injector.
 */
package app.transactionshistory.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.transactionshistory.fragment.TransactionHistoryDetailsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TransactionHistoryDetailsBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  public TransactionHistoryDetailsBaseFragment() {
    super();
  }

  public TransactionHistoryDetailsBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only assigned while null, so the first wrapper built for this fragment is reused afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Read by getContext(); true lets the wrapper be returned even when the host context is null.
   */
  public boolean hasParentContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Flipped before the injector is called, so neither a second onAttach nor a throwing injector
   * leads to a second injection.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes on first attach, or when FragmentComponentManager.findActivity of the existing wrapper is the activity now attaching.
    Preconditions.checkState(componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    // Runs after the check, so a mismatching activity fails before anything is wrapped or
    // injected.
    attachComponentContext();
    inject();
  }

  private void attachComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext() directly because the getContext() override would call back into
      // this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the concrete fragment once, through the generated component.
  public void inject() {
    if (!injected) {
      injected = true;
      TransactionHistoryDetailsInjector injector = (TransactionHistoryDetailsInjector) generatedComponent();
      TransactionHistoryDetailsFragment fragment = (TransactionHistoryDetailsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectTransactionHistoryDetailsFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater receive the component wrapper as their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    attachComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed to Hilt's factory together with this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Every call goes through componentManager(), so the manager is built on first use.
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
    // Overriding this replaces the manager that componentManager() creates and caches.
    return new FragmentComponentManager(this);
  }
}
