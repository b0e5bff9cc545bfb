/*
 * Gives the portfolios screen its dependency component, injects it as soon as a context is
 * available, and supplies view models through a factory that wraps the default one. The
 * constructor registers a context listener that calls inject. The component manager is created
 * lazily under a lock on first use and then reused. After the parent's onCreate, the saved-state
 * holder gets the default view-model creation extras when the application exposes a component, and
 * onDestroy clears that holder.
 */
package com.priletia.app.investments;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import portfolios.PortfoliosActivityInjector;

public abstract class Hilt_PortfoliosActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  
  public SavedStateHandleHolder componentContext;
  public volatile ActivityComponentManager componentManager;
  
  // Lazy property for ActivityComponentManager
  public final ActivityComponentManager componentManager() {
    // The volatile field and the second check inside the lock together ensure that only one
    // manager is created, even if two threads race here.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // ActivityComponentManager creates the main Dagger Component
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lock for the double-checked creation of the component manager
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PortfoliosActivity() {
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available.
    setupInjection();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to DefaultViewModelFactories, which returns the factory this
    // activity uses for its view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void setupInjection() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  // Passes the default view model creation extras to the SavedStateHandleHolder when it needs them
  public final void initSavedStateHandle() {
    // If the application does not implement GeneratedComponentManager, componentContext stays null
    // and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentContext = componentManager().getSavedStateHandleHolder();

      if (componentContext.isInvalid()) {
        componentContext.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    // Guards against the listener firing again, so injection happens at most once per instance.
    if (!injected) {
      injected = true;
      ((PortfoliosActivityInjector) generatedComponent()).injectActivity((PortfoliosActivity) UnsafeCasts.<PortfoliosActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    // Initialize the SavedStateHandle manually
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (componentContext != null) {
      // Clear cached SavedStateHandle reference if Activity is destroyed.
      componentContext.clear();
    }
  }
}
