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

import com.priletia.feature.alert.views.fragment.AlertDetailsFragment;

import ni.a_2;

import ri.f_2;

import ui.c_2;
import ui.d_2;
import ui.e_2;

/**
 * Base class of {@code AlertDetailsFragment}. It wraps the fragment's context with its component and injects
 * the fragment when it is attached.
 */
public abstract class AlertDetailsHiltFragment extends Fragment implements c_2 {
  public ContextWrapper componentContext;

  public boolean disableGetContext;

  public volatile f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public AlertDetailsHiltFragment() {
    super();
  }

  public AlertDetailsHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Injects this fragment through its component, once.
   */
  public void inject() {
    // The flag is set before injecting, so later attaches never inject twice. If an injection
    // throws, it is not retried.
    if (!injected) {
      injected = true;
      ((AlertDetailsInjector) j()).inject((AlertDetailsFragment) e_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Only the first attach, when no component context exists yet, passes unconditionally. Any
    // later attach must match the context captured earlier.
    d_2.c(componentContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The component context must exist before injection runs. It is built only once, and later
    // attaches reuse it.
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
    // Before the fragment is attached, super.getContext() is null, so this returns null unless
    // disableGetContext was set on an earlier attach.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContext = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object j() {
    return componentManager().j();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  public final f_2 componentManager() {
    // The volatile field plus the lock ensure only one component manager is ever created, even
    // when the first calls race.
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
