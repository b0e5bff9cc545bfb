package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ri.f_2;
import ui.c_2;
import ui.d_2;
import ui.e_2;

/**
 * Base for a fragment that is injected from a Hilt component.
 */
public abstract class HiltFragmentBase extends Fragment implements c_2 {
  /**
   * Set up on first attach and never rebuilt. getContext returns it instead of the host context.
   */
  public ContextWrapper componentContext;
  public boolean disableGetContextFix;
  public volatile f_2 componentManager;
  public final Object componentManagerLock = new Object();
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
    // Because componentContext is never rebuilt, a second attach fails unless f_2.d of the stored
    // context is this same activity.
    d_2.c(
        componentContext == null
            || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupContext();
    inject();
  }

  private void setupContext() {
    if (componentContext == null) {
      componentContext = f_2.b(
          super.getContext(), this);
      // Read only once, together with the first setup of componentContext.
      disableGetContextFix = ni.a_2.a(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it once.
   */
  public final f_2 getComponentManager() {
    // Double-checked locking. The volatile field makes the published manager visible to other
    // threads, so createComponentManager runs at most once.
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
  public f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Injects this fragment through its component, once.
   */
  public void inject() {
    if (!injected) {
      // Set before injecting, so the second onAttach overload or a reentrant call does not inject
      // twice.
      injected = true;
      ((FragmentInjector) j()).injectFragment(
          (PendingTransactionFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached this returns null, unless disableGetContextFix is set, in which case
    // componentContext is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    setupContext();
    return componentContext;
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get the context from f_2.c instead of the host's.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
}
