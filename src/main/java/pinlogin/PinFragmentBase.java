package pinlogin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.login.pinpages.login.LogonPinFragment;

import app.login.pinpad.PinPadFragment;
import ri.f_2;
import ui.c_2;
import ui.d_2;
import ui.e_2;

public abstract class PinFragmentBase extends PinPadFragment implements c_2 {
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
    // A second attach fails unless f_2.d of the stored context is this activity, because
    // componentContext is never replaced.
    d_2.c(
        componentContext == null
            || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupContext();
    inject();
  }

  private void setupContext() {
    // Built once on first attach. Later attaches reuse it, and so does getContext.
    if (componentContext == null) {
      componentContext = f_2.b(
          super.getContext(), this);
      disableGetContextFix = ni.a_2.a(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it once.
   */
  public final f_2 getComponentManager() {
    // Double-checked locking on a volatile field means createComponentManager runs at most once
    // across threads.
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
      // Flag set first, so calls from both onAttach overloads inject only once.
      injected = true;
      ((LogonPinFragmentInjector) j()).injectLogonPinFragment(
          (LogonPinFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null after detach unless disableGetContextFix, read at first setup, is set.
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
    // The cloned inflater gives inflated views the context from f_2.c.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
}
