/*
 * Concrete binding for a list screen that implements the status and viewModel variables of
 * AccountOverviewFragmentBinding. setStatus stores the LoadState and sets bit 0x2, invalidateAll
 * sets 0x8, and a field change in the included error binding sets 0x1. executeBindings takes and
 * clears the flags under the lock. When 0x2 or 0x8 is set, it passes status to
 * ViewVisibilityKt.setVisibleWhenNotDoneOrLoading for the list, and passes whether status is
 * NO_DATA or ERROR to ViewVisibilityKt.setVisible for the error page root. The included error
 * binding is kept in step through setLifecycleOwner, hasPendingBindings, invalidateAll and
 * executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import accounts.overview.viewmodel.AccountOverviewViewModel;
import state.LoadState;
import ui.views.ViewVisibilityKt;

import com.priletia.app.R;

public class PaymentListBinding extends AccountOverviewFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The count of 5 must stay equal to the slot count passed to androidx.databinding.ViewDataBinding.mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The error_page_layout include sits under the root in slot 0, and its binding fills slot
        // 2. Slot 1, the RecyclerView, has no id entry here; the constructor clears its tag, as it
        // does for rootLayout.
        sIncludes.setIncludes(0, new String[] {"error_page_layout"}, new int[] {2}, new int[] {R.layout.error_page_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.btn_make_payment, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PaymentListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PaymentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor: slot 1 is the list, slot 4 the button, slot 2 the
        // error binding and slot 3 the refresh container. Local field 0 is the included error
        // binding.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (Button) bindings[4]
            , (ErrorPageBinding) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            );
        // Only the list, the one view driven by an expression here, and rootLayout have their tags
        // cleared.
        this.recyclerView.setTag(null);
        this.setContainedBinding(errorLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The all-ones field initializer has already run, so invalidateAll() overwrites it with 0x8.
        this.invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included error binding gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside the 0xa mask tested by executeBindings(), so the first pass sets visibility
                // even if status was never set.
                this.mDirtyFlags = 0x8L;
        }
        this.errorLayout.invalidateAll();
            this.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Variables are matched by BR id, and a matching value is cast without a check, so a wrong
    // type throws ClassCastException. Any other id returns false.
    if (app.alert.BR.viewModel == variableId) {
      setViewModel((AccountOverviewViewModel) variable);
    }
    else if (app.alert.BR.status == variableId) {
      setStatus((LoadState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeErrorLayout((ErrorPageBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorLayout(ErrorPageBinding ErrorLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1. No mask tested in executeBindings() covers 0x1, so this change alone
        // skips the visibility updates.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable AccountOverviewViewModel viewModel) {
        // The value is only stored: no dirty bit is set, and executeBindings does not read
        // viewModel, so changing it updates no view.
        this.viewModel = viewModel;
    }
    @Override
    public void setStatus(@Nullable LoadState status) {
        // Bit 0x2 makes the next executeBindings() recompute visibility from the new status.
        this.status = status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified and a rebind is requested only after bit 0x2 is set, so the
        // scheduled executeBindings sees it.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusNoData0 = false;
        boolean statusError1 = false;
        LoadState status = this.status;
        boolean booleanShowErrorPageStatusNoData2 = false;

        // Example: after setStatus(NO_DATA) the flags are 0x2, and 0x2 & 0xa is non-zero.
        // statusNoData0 becomes true and bit 0x20 is added, while 0x10 stays clear, so ERROR is
        // never tested and the error page is shown. With status ERROR, bit 0x10 is added instead
        // and statusError1 becomes true, so the error page is shown as well.
        if((dirtyFlags & 0xaL) != 0) {
            // read LoadState.NO_DATA.equals(status)
            statusNoData0 = LoadState.NO_DATA.equals(status);
        // Bits 0x20 and 0x10 record which branch of the later ternary needs its operand.
        if((dirtyFlags & 0xaL) != 0) {
            if(statusNoData0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }
        // Bit 0x10 is set only when status is not NO_DATA, so the ERROR comparison is skipped
        // whenever the result is already known.
        if((dirtyFlags & 0x10L) != 0) {
            // read LoadState.ERROR.equals(status)
            statusError1 = LoadState.ERROR.equals(status);
        }
        // With a null status both equals calls return false, so the error page root is passed
        // false.
        if((dirtyFlags & 0xaL) != 0) {
            // read LoadState.NO_DATA.equals(status) ? true : LoadState.ERROR.equals(status)
            booleanShowErrorPageStatusNoData2 = statusNoData0 ? true : statusError1;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewVisibilityKt.setVisibleWhenNotDoneOrLoading(this.recyclerView, status);
            ViewVisibilityKt.setVisible(this.errorLayout.getRoot(), booleanShowErrorPageStatusNoData2);
        }

        // The included error binding executes its own pending bindings last on every pass,
        // whatever flags were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.errorLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
