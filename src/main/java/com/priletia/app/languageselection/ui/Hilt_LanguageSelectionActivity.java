/*
 * Supplies the language selection screen with its dependency component and injects it once a
 * context becomes available. Construction registers a listener whose only job is to call inject.
 * inject asks componentManager for the component, which is created on first use under
 * componentLock and reused after that. onCreate, after the parent's, fills the saved-state holder
 * with the default creation extras when the holder reports itself invalid. onDestroy clears the
 * holder if one was obtained.
 */
package com.priletia.app.languageselection.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.languageselection.injection.LanguageSelectionMembersInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_LanguageSelectionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  public SavedStateHandleHolder componentContext;

  public volatile ActivityComponentManager componentManager;

  // Lock for the double-checked creation of the component manager
  public final Object componentLock = new Object();

  // Lazy property for ActivityComponentManager
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock because another thread may have created the manager
        // between the first check and taking the lock. Because the field is volatile, that write
        // is visible to readers outside the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;

  // ActivityComponentManager creates the main Dagger Component
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public Hilt_LanguageSelectionActivity() {
    setupInjection();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models for this activity are created through
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void setupInjection() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  // Passes the default view model creation extras to the SavedStateHandleHolder when it needs them
  private void initSavedStateHandle() {
    // Skipped when the application does not implement GeneratedComponentManager. componentContext
    // then stays null, and onDestroy does nothing.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentContext = componentManager().getSavedStateHandleHolder();

      if (componentContext.isInvalid()) {
        componentContext.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    // The flag keeps a second context callback from injecting again.
    if (!injected) {
      injected = true;
      ((LanguageSelectionMembersInjector) generatedComponent()).injectActivity((LanguageSelectionActivity) UnsafeCasts.<LanguageSelectionActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    // By the time the parent's onCreate returns, the context listener has already run inject, so
    // the component exists before the saved-state holder is fetched.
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
