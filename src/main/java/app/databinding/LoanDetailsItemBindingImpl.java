/*
 * Concrete row binding that puts a String into valueText; the key text and divider are only
 * located by id and never written. setValue, called directly or through setVariable, stores the
 * string, sets dirty bit 0x1 and requests a rebind. executeBindings writes the text when bit 0x1
 * or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoanDetailsItemBindingImpl extends LoanDetailsItemBinding {
    
    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 come from ids (key text and divider). Slot 1, the value text, is found by its
     * binding tag, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.priletia.app.AppResources.id.key_text_view, 2);
        sViewsWithIds.put(com.priletia.app.AppResources.id.divider, 3);
    }

    // bit 0 (0x1L): value changed, bit 1 (0x2L): rebind everything
    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoanDetailsItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LoanDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor: divider from slot 3, key from slot 2 and value
        // from slot 1.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the value id is accepted. A non-null object that is not a String makes the cast throw
    // ClassCastException, and any other id returns false without changing anything.
    if (app.alert.BR.value == variableId) {
      setValue((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setValue(java.lang.String Value) {
        this.value = Value;
        synchronized(this) {
            // The OR is locked so that the reset in a concurrent executeBindings cannot drop the
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } 
            java.lang.String value = this.value;
        // After setValue the flags are 0x1, and after the constructor's invalidateAll they are
        // 0x2. Both pass 0x3 and write the current value; null shows as empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2. A pending value change is still written, because the
            // text is read from the field rather than derived from the flag.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
