package app.opinion2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ri.f_2;

/**
 * Both onAttach overloads may run for one attach; the guards in attachContext and inject turn the
 * second call into a no-op.
 */
public abstract class BaseHiltDetailFragment extends Fragment implements ui.c_2 {
  /**
   * Volatile so the unlocked first check in getComponentManager never sees a partly built manager.
   */
  public volatile f_2 componentManager;
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean disableGetContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment already attached must not be attached again to a different activity.
    if (contextWrapper != null) {
      ui.d_2.c(
          f_2.d(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
    }
    attachContext();
    inject();
  }

  private void attachContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      disableGetContext = ni.a_2.a(super.getContext());
    }
  }

  /** Lazily creates the component manager with double-checked locking. */
  public final f_2 getComponentManager() {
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
  public f_2 createComponentManager() {
    return new f_2(this);
  }

  /** Injects the outer object if not already injected. */
  public void inject() {
    // j() must return a PageFragmentInjector and ui.e_2.a(this) an OpinionDisclaimerGeFragment, or
    // the cast throws ClassCastException.
    if (!injected) {
      // Set before injecting, so repeated attaches never inject the same fragment twice.
      injected = true;
      ((PageFragmentInjector) j())
          .inject(
              (OpinionDisclaimerGeFragment)
                  ui.e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Hands out the wrapped context once a base context is available.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // After detach super.getContext() is null; when disableGetContext is set, the wrapper from the
    // first attach is still returned.
    attachContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qi.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object j() {
    return getComponentManager().j();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        f_2.c(layoutInflater, this));
  }
}
