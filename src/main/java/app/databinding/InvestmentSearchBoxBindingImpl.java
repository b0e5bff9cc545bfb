/*
 * Binds the search box layout. The constructor maps three slots; setHint then stores the hint,
 * marks it dirty and schedules a rebind, and executeBindings later copies the stored hint onto the
 * text input layout. Dirty bits live in one long guarded by the binding's monitor and are swapped
 * out before any view is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletia.app.AppResources;

/**
 * Slot 0 is the root, the text input layout and its edit text are found by id in slots 1 and 2.
 * Dirty bits: 0x1 is the hint, 0x2 is everything.
 */
public class InvestmentSearchBoxBindingImpl extends InvestmentSearchBoxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two inner views carry no binding tag, so mapBindings finds them by id and puts them in
     * the slots given here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.text_input_layout, 1);
        sViewsWithIds.put(AppResources.id.search_edit_text, 2);
    }

    /**
     * Starts with every bit set, so until invalidateAll runs hasPendingBindings reports work; the
     * constructor then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public InvestmentSearchBoxBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public InvestmentSearchBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[1]
        );
        // Only the root carried a binding tag; it is cleared before setRootTag stores this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id sent is BR.hintText, the same id that setVariable accepts.
        notifyPropertyChanged(app.alert.BR.hintText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hint = mHint;
        // Mask 0x3 covers the hint bit and the full-rebind bit. After invalidateAll alone (flags
        // 0x2), the hint is still applied, so a hint never set is written as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textInputLayout.setHint(hint);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still makes
            // executeBindings apply the hint.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (app.alert.BR.hintText == variableId) {
            // A value that is not a String makes this cast throw ClassCastException; null is
            // passed on to setHint.
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
