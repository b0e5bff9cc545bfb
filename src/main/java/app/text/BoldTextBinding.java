/*
 * Data binding for a row with a ConstraintLayout root and one TextView: the text variable fills
 * the TextView, and the checked variable picks a bold or normal typeface. Each setter stores its
 * value, sets a bit in dirtyFlags under the object's lock and requests a rebind. executeBindings
 * later takes and clears those bits under the same lock and pushes only the changed values to the
 * view. invalidateAll marks a full rebind, which updates both text and typeface.
 */
package app.text;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.alert.BR;

public class BoldTextBinding extends PopupRowBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdMap = null;

    // bit 0: checked, bit 1: text, bit 2: full rebind
    public long dirtyFlags = -1L;

    public BoldTextBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 2 views from the layout. The next constructor reads them as the
        // root layout at index 0 and the TextView at index 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    public BoldTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        // Clearing the view tags and calling setRootTag ties this binding to its root view.
        // invalidateAll then schedules the first full bind.
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false, which tells the caller this binding has no such variable. A
    // value of the wrong type for checked or text throws ClassCastException.
    if (app.alert.BR.checked == variableId) {
      setChecked((Boolean) variable);
    }
    else if (app.alert.BR.text == variableId) {
      setText((String) variable);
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
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.boldness);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // method sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        String text = this.text;
        // Mask 5 is the checked bit plus the full-rebind bit. Mask 6 below is the text bit plus
        // the full-rebind bit.
        long checkedFlags = dirtyFlags & 5L;
        Typeface typeface;
        if (checkedFlags != 0L) {
            // style 1 is Typeface.BOLD, 0 is Typeface.NORMAL
            int style = ViewDataBinding.safeUnbox(checked) ? 1 : 0;
            if (checkedFlags != 0L) {
                dirtyFlags |= style != 0 ? 16L : 8L;
            }
            typeface = Typeface.defaultFromStyle(style);
        } else {
            typeface = null;
        }
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.textView.setTypeface(typeface);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit left by invalidateAll, means
            // executeBindings has work to do.
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing still triggers both updates, because masks 5 and 6
            // each include bit 2.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
