/*
 * Concrete binding for a consent layout. It finds eleven views by slot, passes them to the
 * PulsarConsentBinding base, and forwards binding work to an included progress-indicator binding
 * held in toolbar. Its state follows the same pattern as FragmentRegisPhoneBinding in this
 * document: invalidateAll and changes in the included binding set bits in mDirtyFlags,
 * executeBindings clears them and runs the included binding, and setVariable accepts no variable.
 * It does not override setLifecycleOwner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.R;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.CheckButton;
import com.priletia.app.ui.view.button.PrimaryButton;

public class FragmentRegisTermsBinding extends PulsarConsentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The count of 11 must stay equal to the slot count passed to androidx.databinding.ViewDataBinding.mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits under the root in slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[] {"fragment_regis_progressindicator"}, new int[] {1}, new int[] {R.layout.fragment_regis_progressindicator});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 10. For example, btn_selectable in slot 8 is cast to CheckButton,
        // and tv_termsandconditions in slot 6 is cast to LinearLayout.
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.img_cross, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.login_spinner, 5);
        sViewsWithIds.put(R.id.tv_termsandconditions, 6);
        sViewsWithIds.put(R.id.view_grey_bordertop, 7);
        sViewsWithIds.put(R.id.btn_selectable, 8);
        sViewsWithIds.put(R.id.view_grey_borderbottom, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentRegisTermsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 11 as the slot count gives an array that the constructor below indexes from 0 to
        // 10.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRegisTermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, starting with slot 10 as
        // the PrimaryButton. A view-type mismatch in the layout surfaces here as
        // ClassCastException. The field count of 1 reserves local field 0 for the included
        // binding.
        super(bindingComponent, root, 1
            , (PrimaryButton) bindings[10]
            , (CheckButton) bindings[8]
            , (LinearLayout) bindings[2]
            , (ImageButton) bindings[3]
            , (ProgressBarBaseBinding) bindings[1]
            , (FullPageSpinner) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (View) bindings[9]
            , (View) bindings[7]
            );
        // This call must come after super(), which stores toolbar. It also precedes
        // invalidateAll(), which invalidates toolbar too.
        this.setContainedBinding(toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The all-ones field initializer has already run by this point, so invalidateAll() overwrites it. invalidateAll()
        // is called after toolbar and rootLayout are set.
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flags are non-zero or the included binding still has
        // pending work. The included binding is checked outside the lock.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here invalidateAll() uses bit 0x2, while bit 0x1 is set by onChangeProgressIndicator.
                this.mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
            this.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the included binding, is observed; every other id returns false.
        switch (localFieldId) {
        case 0:
            return onChangeProgressIndicator((ProgressBarBaseBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressIndicator(ProgressBarBaseBinding ProgressIndicator, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so that the base class requests a rebind. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without any bit being tested, since no view of this layout is
            // bound to an expression. Only the included binding's bindings run.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
