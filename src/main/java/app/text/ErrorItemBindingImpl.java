/*
 * Binds errorText into the error row's text view using two dirty bits. setErrorText, or
 * setVariable with BR.errorText, stores the string, sets bit 0x1, notifies observers and requests
 * a rebind. executeBindings snapshots and clears the bits, then writes the text when either bit is
 * set. The icon and retry views are located by id only to fill the base class references.
 */
package app.text;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.ui.UiResources;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.alert.BR;

public class ErrorItemBindingImpl extends ErrorItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(UiResources.id.exclamation_mark_icon, 2);
    sViewsWithIds.put(UiResources.id.retry_text_view, 3);
  }

  // Bits: 0x1 error text, 0x2 rebind everything
  public long mDirtyFlags = -1L;

  public ErrorItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, the tagged error text at 1, and the two ids from the table at 2
    // and 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ErrorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);

    // The root keeps the string tag "error_item", so findViewWithTag with that string returns it;
    // the error text's tag is cleared.
    this.rootLayout.setTag("error_item");
    this.errorTextView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the rebind-everything bit, which the 0x3 mask in executeBindings() includes, so the text is
      // written on the first pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // A non-String value throws ClassCastException here, while null passes the cast and is stored.
    if (app.alert.BR.errorText == variableId) {
      setErrorText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int variableId, Object variable, int view) {
    return false;
  }

  @Override
  public void setErrorText(String ErrorText) {
    this.errorText = ErrorText;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.errorText);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String errorText = this.errorText;
    // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the text
    // view is written even if errorText is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.errorTextView, errorText);

    }
  }
}
