/*
 * Fills one key/value row from the value, alignRight and key variables. Each setter stores its
 * argument, ORs its own bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and writes only the views
 * whose inputs changed. The bits are 0x1 value, 0x2 alignRight, 0x4 key and 0x8 full refresh, so a
 * mask such as 0x9 means value or everything.
 */
package portfolio.binding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.BindingIds;

public class KeyValueBindingImpl extends KeyValueBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with all bits set; the constructor narrows it to the full-refresh bit through
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rowContainer;

  public KeyValueBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: index 0 the row container, 1 the value text and 2 the key text, as
    // the other constructor expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public KeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of zero means no observable fields are tracked, which is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rowContainer = (LinearLayout) bindings[0];
    this.rowContainer.setTag(null);
    this.keyView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Unknown ids change nothing and return false; a value of the wrong type throws
      // ClassCastException at the cast.
      if (BindingIds.value == variableId) {
        setValue((String) variable);
      }
      else if (BindingIds.alignRight == variableId) {
        setAlignRight((Boolean) variable);
      }
      else if (BindingIds.key == variableId) {
        setKey((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setValue(String Value) {
    this.value = Value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.value);
    super.requestRebind();
  }
  @Override
  public void setAlignRight(Boolean AlignRight) {
    this.alignRight = AlignRight;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.alignRight);
    super.requestRebind();
  }
  @Override
  public void setKey(String Key) {
    this.key = Key;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.key);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock the setters use, so a bit set after this point is kept
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String value = this.value;
    Boolean alignRight = this.alignRight;
    String key = this.key;
  
    int valueViewAndroidGravity = 0;

    if ((dirtyFlags & 0xaL) != 0) {
        // safeUnbox turns a null alignRight into false, so a row whose alignment was never set
        // gets Gravity.START.
        boolean alignRightUnboxed = safeUnbox(alignRight);
        if((dirtyFlags & 0xaL) != 0) {
            if(alignRightUnboxed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read alignRight ? Gravity.END : Gravity.START
        valueViewAndroidGravity = ((alignRightUnboxed) ? (Gravity.END) : (Gravity.START));
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // One gravity goes to both texts: alignRight true with bit 0x2 set puts key and value at
        // END, while a pass holding only 0x1 leaves gravity as it was.
        this.keyView.setGravity(valueViewAndroidGravity);
        this.valueView.setGravity(valueViewAndroidGravity);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.valueView, value);
    }
    // 0xc is key or full refresh, so a lone setKey call (flags 0x4) rewrites only the key text.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.keyView, key);
    }
  }
}
