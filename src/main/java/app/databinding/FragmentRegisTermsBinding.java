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

/**
 * Concrete binding built from an 11-slot array: slot 0 is the root, slot 1 is the included
 * fragment_regis_progressindicator layout, and slots 2 to 10 are the views registered by id below.
 */
public class FragmentRegisTermsBinding extends PulsarConsentBinding {

    @Nullable
    public static final G1.n_2.i_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The count of 11 must stay equal to the slot count passed to G1.n_2.C in the constructor.
        sIncludes = new G1.n_2.i_2(11);
        sIncludes.a(0, new String[] {"fragment_regis_progressindicator"}, new int[] {1}, new int[] {R.layout.fragment_regis_progressindicator});
        sViewsWithIds = new SparseIntArray();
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

    public FragmentRegisTermsBinding(@Nullable G1.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, G1.n_2.C(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRegisTermsBinding(G1.e_2 bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so each cast must
        // match the slot of its id. The 1 is the local field count, and field 0 is the toolbar
        // include.
        super(bindingComponent, root, 1
            , (PrimaryButton) bindings[10]
            , (CheckButton) bindings[8]
            , (LinearLayout) bindings[2]
            , (ImageButton) bindings[3]
            , (ToolbarLayoutBinding) bindings[1]
            , (FullPageSpinner) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (View) bindings[9]
            , (View) bindings[7]
            );
        this.L(toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.N(root);
        // The all-ones field initializer has already run by this point, so z() overwrites it. z()
        // is called after toolbar and rootLayout are set.
        this.z();
    }
    @Override
    public boolean x() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked outside the lock, only when this binding's own flags are zero.
        if (this.toolbar.x()) {
            return true;
        }
        return false;
    }
    @Override
    public void z() {
        synchronized(this) {
                // Here z() uses bit 0x2, while bit 0x1 is set by onChangeProgressIndicator.
                this.mDirtyFlags = 0x2L;
        }
        this.toolbar.z();
            this.I();
    }
    @Override
    public boolean E(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeProgressIndicator((ToolbarLayoutBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressIndicator(ToolbarLayoutBinding ProgressIndicator, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void m() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        G1.n_2.o(this.toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
