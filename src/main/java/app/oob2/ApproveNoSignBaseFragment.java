package app.oob2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.oob.view.approvenosign.ApproveNoSignFragment;

import ni.a_2;

import ri.f_2;

import ui.c_2;
import ui.d_2;
import ui.e_2;

/**
 * Attaching builds the wrapped context once and injects the concrete ApproveNoSignFragment once.
 * Both still hold after a second onAttach call.
 */
public abstract class ApproveNoSignBaseFragment extends Fragment implements c_2 {
  public ApproveNoSignBaseFragment() {
    super();
  }

  public ApproveNoSignBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public ContextWrapper componentContext;

  public boolean hasParentContext;
  /**
   * Volatile so the unlocked first check in componentManager sees a fully built instance.
   */
  public volatile f_2 componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is set up first, so componentContext already exists when injection runs.
    attachComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Holds when nothing is attached yet, or when f_2.d of the existing wrapper is this same
    // activity.
    d_2.c(componentContext == null
                    || f_2.d(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    attachComponentContext();
    inject();
  }

  private void attachComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      hasParentContext = a_2.a(super.getContext());
    }
  }

  // Injects the concrete fragment once, through the generated component.
  public void inject() {
    if (!injected) {
      // Set before injecting, so an exception during injection is not retried on a later attach.
      injected = true;
      ApproveNoSignFragmentInjector injector = (ApproveNoSignFragmentInjector) j();
      ApproveNoSignFragment fragment = (ApproveNoSignFragment) e_2.a(this);
      injector.injectFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Null only while detached with no parent context recorded. Otherwise the wrapper is built on
    // demand.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    attachComponentContext();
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

  // Lazily creates the component manager with double-checked locking.
  public final f_2 componentManager() {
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
   * {@link #j()}.
   */
  public f_2 createComponentManager() {
    return new f_2(this);
  }
}
