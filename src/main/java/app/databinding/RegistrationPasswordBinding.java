/*
 * Concrete InitialPasswordBinding whose layout contains one included progress layout and binds no
 * values from code. It maps thirteen slots to the parent's view fields, registers the include as a
 * contained binding, and forwards invalidation, pending checks, binding passes and the lifecycle
 * owner to that include. setViewModel only stores the view model; no pass reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletia.app.R;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.PrimaryButton;
import registration.initpwd.viewmodel.InitialPwdViewModel;

public class RegistrationPasswordBinding extends InitialPasswordBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Thirteen slots: the root at 0, the include at 1 and eleven id-mapped views at 2 to 12,
        // matching the count given to mapBindings.
        INCLUDES = new IncludedLayouts(13);
        INCLUDES.setIncludes(0,
                new String[]{"fragment_regis_progressindicator"},
                new int[]{1},
                new int[]{R.layout.fragment_regis_progressindicator});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.cl_header, 2);
        SPARSE_VIEW_IDS.put(R.id.img_back, 3);
        SPARSE_VIEW_IDS.put(R.id.tv_header, 4);
        SPARSE_VIEW_IDS.put(R.id.login_spinner, 5);
        SPARSE_VIEW_IDS.put(R.id.tv_standard, 6);
        SPARSE_VIEW_IDS.put(R.id.textinput_password, 7);
        SPARSE_VIEW_IDS.put(R.id.textinput_pwd, 8);
        SPARSE_VIEW_IDS.put(R.id.divider_1, 9);
        SPARSE_VIEW_IDS.put(R.id.tvNopassordlink, 10);
        SPARSE_VIEW_IDS.put(R.id.divider_2, 11);
        SPARSE_VIEW_IDS.put(R.id.btn_next, 12);
    }

    public long mDirtyFlags = -1L;

    public RegistrationPasswordBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,INCLUDES, SPARSE_VIEW_IDS));
    }
    public RegistrationPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the included progressBinding; each
        // argument is the slot named by SPARSE_VIEW_IDS or the include, cast to the parent's
        // parameter type.
        super(bindingComponent, root, 1
                , (PrimaryButton) bindings[12]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[9]
                , (View) bindings[11]
                , (ImageButton) bindings[3]
                , (ProgressBarBaseBinding) bindings[1]
                , (FullPageSpinner) bindings[5]
                , (TextInputLayout) bindings[7]
                , (TextInputEditText) bindings[8]
                , (TextView) bindings[4]
                , (Button) bindings[10]
                , (TextView) bindings[6]
        );
        this.headerLayout.setTag(null);
        // Registering the include as contained lets its rebind requests go through this binding.
        setContainedBinding(this.progressBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no own expressions, so the pass only clears the flags before running the
        // include.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is never tested; like 0x1 from onChangeProgress, it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x4L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ProgressBarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(ProgressBarBaseBinding Progress, int fieldId) {
        // Only field id 0 from the include is treated as a change.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the include's LiveData observation tied to the same owner as this
        // binding.
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable InitialPwdViewModel ViewModel) {
        // Stored without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

}
