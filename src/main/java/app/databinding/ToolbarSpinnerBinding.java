/*
 * Holds an included toolbar binding, typed as FragmentNotificationScreenBinding, and a
 * FullPageSpinner for a layout with no variables; a subclass supplies both through the
 * constructor, which stores them unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.text.FragmentNotificationScreenBinding;

import com.priletia.app.ui.view.FullPageSpinner;

public abstract class ToolbarSpinnerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FragmentNotificationScreenBinding toolbarBinding;

  @NonNull
  public final FullPageSpinner spinner;

  public ToolbarSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentNotificationScreenBinding toolbarBinding, FullPageSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.spinner = spinner;
  }
}
