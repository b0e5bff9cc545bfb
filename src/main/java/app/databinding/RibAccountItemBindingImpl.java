/*
 * Shows an Account in a two-line item: the subtype in title and the account number in subtitle.
 * Two dirty bits drive it. setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings
 * rebinds both texts when either bit is set, then resets the flags under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.Account;

public class RibAccountItemBindingImpl extends RibAccountItemBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;

  /**
   * No view is looked up by id. All three views are found by their layout tags.
   */
  public static final SparseIntArray viewIds = null;

  public long dirtyFlags = -1L;

  public RibAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the title and the subtitle.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, bindingIncludes, viewIds));
  }

  public RibAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes subtitle and slot 1 becomes title, in the order the base constructor expects.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
    // Clears the layout tags that mapBindings used to find each view.
    rootLayout.setTag(null);
    subtitle.setTag(null);
    title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsSnapshot;
    synchronized(this) {
      // Takes a snapshot and resets the flags under the lock, so a setViewModel call during the
      // pass sets bits for the next pass.
      dirtyFlagsSnapshot = dirtyFlags;
      dirtyFlags = 0;
    }
    java.lang.String viewModelSubtype = null;
    java.lang.String viewModelAccountNumber = null;
    app.model.Account viewModel = mViewModel;

    // Mask 3 covers bit 1 (new view model) and bit 2 (invalidateAll). For example, 1 & 3 = 1 and 2
    // & 3 = 2, so either bit triggers the update.
    if ((dirtyFlagsSnapshot & 0x3L) != 0) {
      // With a null view model, both strings stay null and are passed to setText as they are.
      if (viewModel != null) {
        viewModelSubtype = viewModel.getSubtype();
        viewModelAccountNumber = viewModel.getAccountNumber();
      }
    }
    if ((dirtyFlagsSnapshot & 0x3L) != 0) {
      // The account number goes to subtitle and the subtype goes to title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelAccountNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelSubtype);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 alone passes mask 3, so the next pass rebinds both texts from the current view
      // model.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId)  {
    return false;
  }

  @Override
  public void setViewModel(Account viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 1 is kept alongside any bits already set and is cleared only by the next pass.
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 1, then schedules a pass.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
