/*
 * Concrete binding that copies fields of an AlertDialogData model into the popup's views. setModel
 * and invalidateAll set bits in mDirtyFlags under the instance lock and then request a rebind.
 * executeBindings later takes the flags and zeroes them under the same lock, reads the model once,
 * sets three strings with TextViewBindingAdapter and hands the model or a contact flag to the
 * helpers in AlertDialogBindingsKt. The views are located by their layout tags, since
 * sViewsWithIds is null. The constructor runs a full invalidation so the first frame is bound even
 * before any model is set.
 */
package app.alertdialog.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.alert.BR;
import app.alert.ContactModelKt;

import com.priletia.customalertdialog.AlertDialogBindingsKt;
import com.priletia.customalertdialog.AlertDialogData;

public class EmeraldPopupBindingImpl extends EmeraldPopupBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view in this layout is found by id; mapBindings locates all nine through their
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds = null;

  // bit 0: model changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public EmeraldPopupBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is the number of slots in the bindings array, one per tagged view, with the root
    // ScrollView at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public EmeraldPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[5],
        (TextView) bindings[4], (ScrollView) bindings[0], (TextView) bindings[8], (ImageView) bindings[1],
        (TextView) bindings[3], (TextView) bindings[2], (Button) bindings[7]
        );
    // Clears the binding tags the layout carried once the views are mapped, which frees each
    // view's tag for other use.
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    this.subtitleView.setTag(null);
    this.scrollView.setTag(null);
    this.bodyView.setTag(null);
    this.iconView.setTag(null);
    this.footerView.setTag(null);
    this.secondaryView.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    // Without this call the views would keep their layout defaults until a model is set; the
    // full-rebind bit makes the first executeBindings run even with a null model.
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
  public void setModel(AlertDialogData Model) {
    this.mModel = Model;
    // Example: flags 0 become 1, so executeBindings sees (1 & 3) != 0 and rebinds. A null model is
    // accepted and binds null text.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.alertDialogModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.alertDialogModel == variableId) {
      setModel((AlertDialogData) variable);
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
    AlertDialogData model = mModel;
    boolean modelIsContact = false;
    java.lang.String modelNegativeText = null;
    java.lang.String modelTitle = null;
    java.lang.String modelPositiveText = null;

    // Both the model bit and the full-rebind bit trigger the same full read. With a null model the
    // three strings stay null, but isContact is still called with that null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
          // read model.negativeText
          modelNegativeText = model.getNegativeText();
          // read model.title
          modelTitle = model.getTitle();
          // read model.positiveText
          modelPositiveText = model.getPositiveText();
        }

        // read ContactModelKt.isContact(model)
        modelIsContact = ContactModelKt.isContact(model);
    }

    if ((dirtyFlags & 0x3L) != 0) {

      AlertDialogBindingsKt.applyEmailLink(this.messageView, modelIsContact);
      AlertDialogBindingsKt.applyPhoneExtLink(this.subtitleView, modelIsContact);
      AlertDialogBindingsKt.applyPhoneLink(this.titleView, modelIsContact);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, modelNegativeText);
      AlertDialogBindingsKt.applyVisibility(this.bodyView, model);
      AlertDialogBindingsKt.applyIcon(this.iconView, model);
      AlertDialogBindingsKt.bindMessage(this.footerView, model);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryView, modelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, modelPositiveText);
    }
  }
}
