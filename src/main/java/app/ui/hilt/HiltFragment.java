package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.feature.navigation.ui.NavigationListFragment;

import ri.f_2;

import ui.c_2;

/** Base fragment that sets up the component context and injects {@link NavigationListFragment} on attach. */
public abstract class HiltFragment extends Fragment implements c_2 {
  public ContextWrapper componentContext;
  public boolean disableGetContextFix;
  /**
   * Volatile so the unlocked null check in componentManager() sees a manager fully set by another
   * thread.
   */
  public volatile f_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltFragment() {
  }

  public HiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object j() {
    return componentManager().j();
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  public final f_2 componentManager() {
    // Double-checked locking: the second null check inside the lock stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initComponentContext() {
    // Runs once; later calls keep the first component context and flag.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), /* fragment= */ this);
      disableGetContextFix = ni.a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on first attach, while the context is still null, or when reattached to
    // the same activity.
    ui.d_2.c(
        componentContext == null
            || f_2.d(componentContext) == activity,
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
      // Set before the inject call, so a second call never injects again, even if injection
      // throws.
      injected = true;
      ((NavigationListInjector) j()).injectNavigationList(
          (NavigationListFragment) ui.e_2.a(this));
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
    return qi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone, so the inflater from the parent stays unchanged.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
}
