package app.di.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.m_2;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds its component context and injects on first attach. Both are done only once per instance.
 */
public abstract class InjectableFragment extends m_2 implements ui.c_2 {
  public volatile ri.f_2 componentManager;
  public final Object componentLock = new Object();
  public ContextWrapper componentContext;
  public boolean injected = false;
  public boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    ui.d_2.c(
        wrapper == null || ri.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeContext();
    injectIfNecessary();
  }

  private void initializeContext() {
    // The wrapper and disableGetContextFix are both taken from the first attached context. Later
    // attaches reuse them.
    if (componentContext == null) {
      componentContext = ri.f_2.b(super.getContext(), this);
      disableGetContextFix = ni.a_2.a(super.getContext());
    }
  }

  public final ri.f_2 componentManager() {
    // Double-checked with a volatile field, so createComponentManager runs at most once through
    // this method.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ri.f_2 createComponentManager() {
    return new ri.f_2(this);
  }

  public void injectIfNecessary() {
    // Both onAttach overloads can run for one attach. The flag is set before inject, so injection
    // happens once and is not retried if it fails.
    if (!injected) {
      injected = true;
      ((FragmentInjector) j()).inject(((CommonPopupFragment) ui.e_2.a(this)));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null unless disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object j() {
    return componentManager().j();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A clone is used so the inflater from super stays unchanged.
    inflater = inflater.cloneInContext(ri.f_2.c(inflater, this));
    return inflater;
  }
}
