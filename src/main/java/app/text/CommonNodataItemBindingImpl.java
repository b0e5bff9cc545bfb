/*
 * Fills the empty-state row's views from title, icon and message through a dirty-bit scheme. Each
 * setter stores its value, ORs one bit into mDirtyFlags under the object lock, notifies observers
 * and asks for a rebind. executeBindings later takes and clears all bits in one locked step, then
 * writes only the views whose mask matches. invalidateAll sets the rebind-everything bit, and
 * setVariable routes BR ids to the matching setter.
 */
package app.text;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.alert.BR;
import ui.views.ImageViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class CommonNodataItemBindingImpl extends CommonNodataItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // Bits: 0x1 title, 0x2 icon, 0x4 message, 0x8 rebind everything
  public long mDirtyFlags = -1L;

  public CommonNodataItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CommonNodataItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

    // After mapping, the root keeps the string tag "nodata_item", so findViewWithTag with that
    // string returns it; the other three views end with no tag.
    this.rootLayout.setTag("nodata_item");
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);

    setRootTag(root);
    // invalidateAll() replaces the all-ones start value with 0x8, which every mask in executeBindings() includes, so the
    // first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    // An unknown id returns false and changes nothing; a value of the wrong type throws
    // ClassCastException at the cast, while null passes it.
    if (app.alert.BR.message == variableId) {
      setMessage((String) variable);
    }
    else if (app.alert.BR.icon == variableId) {
      setIcon((Drawable) variable);
    }
    else if (app.alert.BR.title == variableId) {
      setTitle((String) variable);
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
  public void setMessage(String Message) {
    this.messageText = Message;
    synchronized (this) {
      // OR-ing keeps bits already pending, so several setters called before one pass are all
      // applied together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  public void setIcon(Drawable Icon) {
    this.iconDrawable = Icon;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }

  @Override
  public void setTitle(String Title) {
    this.titleText = Title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset happen under one lock, so a bit set after the snapshot stays in
      // mDirtyFlags for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String    title = this.titleText;
    Drawable  icon = this.iconDrawable;
    String    message = this.messageText;

    // A null text still counts as visible; only an empty one hides its view
    boolean titleVisible = false;
    boolean messageVisible = false;

    // Example: after setTitle alone, dirtyFlags is 0x1, and 0x1 & 0x9 is nonzero, so title
    // visibility is computed; 0x1 & 0xc is 0, so the message steps are skipped.
    if ((dirtyFlags & 0x9L) != 0) {
      titleVisible = !(title != null && title.isEmpty());
    }
    if ((dirtyFlags & 0xcL) != 0) {
      messageVisible = !(message != null && message.isEmpty());
    }

    // Mask 0xa is the icon bit 0x2 plus the rebind-all bit 0x8.
    if ((dirtyFlags & 0xaL) != 0) {
      ImageViewUtilsKt.setDrawable(this.iconView, icon);
    }
    // Reads messageVisible, which was computed under the same 0xc mask; if the two masks ever
    // differed, the view would get the default false and be hidden.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, message);
      ViewVisibilityKt.setVisible(this.titleView, messageVisible);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.messageView, title);
      ViewVisibilityKt.setVisible(this.messageView, titleVisible);
    }
  }
}
