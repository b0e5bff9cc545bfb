/*
 * Binds infoText into the banner's text view with a two-bit dirty scheme: 0x1 when setInfoText
 * runs and 0x2 from invalidateAll. Each setter call stores the string, marks the bit under the
 * lock, notifies observers and requests a rebind. executeBindings snapshots and clears the flags,
 * then writes the text when either bit is set. The icon is located by id only to fill the base
 * class reference.
 */
package app.text;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.shared.ui.UiResources;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.alert.BR;

public class InfoBannerBindingImpl extends InfoBannerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(UiResources.id.info_icon, 2);
  }

  // Bits: 0x1 info text, 0x2 rebind everything
  public long mDirtyFlags = -1L;

  public InfoBannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the tagged text view at 1, and the icon id from the table at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public InfoBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);

    this.containerLayout.setTag(null);
    this.infoTextView.setTag(null);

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
    // Any id other than BR.infoText returns false and leaves the state unchanged.
    if (app.alert.BR.infoText == variableId) {
      setInfoText((String) variable);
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
  public void setInfoText(String InfoText) {
    this.infoText = InfoText;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.infoText);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoText = this.infoText;
    // Example: setInfoText("x") after a completed pass leaves dirtyFlags at 0x1, and 0x1 & 0x3 is
    // nonzero, so the view receives "x".
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.infoTextView, infoText);
    }
  }
}
