/*
 * Base class for GalreViaActivity that sets up Hilt injection. A context-available listener
 * registered in the constructor calls injectActivity. That method obtains the generated component
 * through a lazily created ActivityComponentManager and injects the activity once. onCreate then
 * fetches the SavedStateHandleHolder, and onDestroy clears it. View models are created through
 * Hilt's activity factory, which wraps the default one.
 */
package com.priletia.feature.galrevia;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.developer.injection.GalreViaInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GalreViaActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * volatile so the unlocked first read in getComponentManager sees a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true on the first injection so that later listener calls do nothing.
   */
  public boolean injected = false;

  public Hilt_GalreViaActivity() {
    // Injection is started by the context-available callback, not by the constructor itself.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {

    @Override
    public void onContextAvailable(Context context) {
      injectActivity();
    }
  }
  );
  }

  private void initComponentManager() {
    // Outside a GeneratedComponentManager application the holder stays null. onDestroy checks for that.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a valid holder keeps its
      // existing state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is given the superclass factory as a fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking: the first null test avoids the lock once the manager exists. The
   * second test, inside the lock, stops two racing threads from each creating one.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Called only from getComponentManager under componentManagerLock. Subclasses can override it to
   * supply another manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does not inject a
      // second time.
      injected = true;
      ((GalreViaInjector) generatedComponent()).injectActivity((GalreViaActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so getDefaultViewModelCreationExtras is read once the base
    // activity has been created.
    initComponentManager();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Read once into a local, because it is null whenever initComponentManager found no GeneratedComponentManager
    // application.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
