package com.priletia.feature.paymentsigning.ui;

import app.navigation5.MultiStepDynamicFeatureEditorPanePage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ri.f_2;

import ui.c_2;
import ui.d_2;
import ui.e_2;

import ni.a_2;

/**
 * Injection casts the object given for this fragment to PaymentSigningPinFragment, so any other
 * subclass fails in inject().
 */
public abstract class HiltFragmentBase extends PaymentSigningCommonFragment {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes only on the first attach, or when f_2.d(componentContext) is this same activity.
    // Reattaching to a different activity is rejected, as the message says.
    d_2.c(
        componentContext == null || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentManager();
    inject();
  }

  // Wraps the fragment's context once so that injection uses the fragment's component.
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      // Read once from the context of the first attach and never updated afterwards.
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  // Injects the fragment's dependencies only on the first call.
  @Override
  public void inject() {
    // Both onAttach overloads call inject(), and this flag keeps the injection to a single run.
    if (!injected) {
      injected = true;
      ((MultiStepDynamicFeatureEditorPanePage) ((c_2) e_2.a(this)).j())
          .injectPaymentSigningPinFragment((PaymentSigningPinFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no context, unless disableGetContextFix was set on first
    // attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get the context from f_2.c rather than the
    // inflater's own.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
}
