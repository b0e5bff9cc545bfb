/*
 * Concrete binding that writes four strings from a CountdownAlertDialogModel into the timeout
 * popup's text views and button. Mutators set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears those bits under the same lock, then reads
 * the model and calls TextViewBindingAdapter.setText. Five views are found by binding tag and two
 * by id through sViewsWithIds. The image and the view stored in titleView receive no values here.
 */
package app.alertdialog.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alert.BR;
import app.alert.CountdownAlertDialogModel;

import com.priletia.customalertdialog.R;

public class EmeraldTimeoutPopupBindingImpl extends EmeraldTimeoutPopupBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the two id-only views to bindings slots 5 and 6 so that mapBindings can place them
    // without binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.countdown_image, 5);
    sViewsWithIds.put(R.id.countdown_seconds, 6);
  }

  // bit 0: model changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public EmeraldTimeoutPopupBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: indexes 0 to 4 come from tags, and 5 and 6 come from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public EmeraldTimeoutPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[6],
        (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[1], (Button) bindings[3]
        );
    // Only the five tag-located views are cleared; the two id-located views carry no binding tag
    // to remove.
    this.container.setTag(null);
    this.secondsView.setTag(null);
    this.bodyView.setTag(null);
    this.footerView.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setModel(CountdownAlertDialogModel Model) {
    // The model is stored before the dirty bit is set, so a rebind that is already scheduled reads
    // the new object.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.alertDialogModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so the caller knows the variable does not belong to this
    // layout.
    if (BR.alertDialogModel == variableId) {
      setModel((CountdownAlertDialogModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CountdownAlertDialogModel model = mModel;
    java.lang.String modelButtonNegativeLabel = null;
    java.lang.String modelMessage = null;
    java.lang.String modelButtonPositiveLabel = null;
    java.lang.String modelTitle = null;

    // With a null model all four strings stay null, so each setText call below is passed null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
          // read model.buttonNegativeLabel
          modelButtonNegativeLabel = model.getButtonNegativeLabel();
          // read model.message
          modelMessage = model.getMessage();
          // read model.buttonPositiveLabel
          modelButtonPositiveLabel = model.getButtonPositiveLabel();
          // read model.title
          modelTitle = model.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondsView, modelButtonNegativeLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, modelMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, modelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, modelButtonPositiveLabel);
    }
  }
}
