package com.priletia.feature.galrevia;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import d.b_2;

import app.developer.injection.GalreViaInjector;

import ri.a_2;
import ri.g_2;

import ui.c_2;
import ui.e_2;

public abstract class Hilt_GalreViaActivity extends AppCompatActivity implements c_2 {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built instance.
   */
  public volatile a_2 componentManager;

  public g_2 savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so repeated callbacks inject only once.
   */
  public boolean injected = false;

  public Hilt_GalreViaActivity() {
    // Registered in the constructor, so the callback that calls injectActivity is in place before
    // onCreate runs.
    addContextListener();
  }

  private void addContextListener() {
    C(new b_2() {

    @Override
    public void a(Context context) {
      injectActivity();
    }
  }
  );
  }

  private void initComponentManager() {
    // Outside a ui.b_2 application the holder stays null. onDestroy checks for that.
    if (getApplication() instanceof ui.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qi.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final a_2 getComponentManager() {
    // Double-checked locking: at most one component manager is created, even with concurrent first
    // calls.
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
  public final Object j() {
    return getComponentManager().j();
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((GalreViaInjector) j()).injectActivity((GalreViaActivity) e_2.a(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentManager();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Read once into a local, because it is null whenever initComponentManager found no ui.b_2
    // application.
    g_2 savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
