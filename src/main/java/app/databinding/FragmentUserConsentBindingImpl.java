/*
 * Wires the views of the user consent layout and its progress indicator include into one binding,
 * but runs no expression of its own: executeBindings only clears the dirty flags and runs the
 * include. Dirty state is one long guarded by the binding's monitor. Setters and invalidateAll set
 * bits and request a rebind, and hasPendingBindings reports work from either this binding or the
 * include. The view model is stored and announced, but no binding here reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.R;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.CheckButton;
import com.priletia.app.ui.view.button.PrimaryButton;
import com.priletia.shared.ui.widget.AbnWebView;

import app.util2.UserConsentViewModel;

/**
 * Binding of fragment_user_consent: slot 0 is the root, slot 1 the included
 * fragment_regis_progressindicator layout, slots 2 to 8 the views found by their binding tags.
 * The layout binds no expression: the fragment drives the web view, check box, button and spinner.
 */
public class FragmentUserConsentBindingImpl extends FragmentUserConsentBinding {

    /**
     * The view in slot 0 contains one include of fragment_regis_progressindicator, and its binding
     * goes into slot 1; the 9 sizes the slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is mapped by id, so mapBindings relies only on binding tags and the include list.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"fragment_regis_progressindicator"}, new int[] {1}, new int[] {R.layout.fragment_regis_progressindicator});
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentUserConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array by slot number;
        // the second constructor then casts each slot to its view type.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentUserConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the progress indicator include.
        super(bindingComponent, root, 1
            , (PrimaryButton) bindings[6]
            , (CheckButton) bindings[4]
            , (ProgressBarBaseBinding) bindings[1]
            , (FullPageSpinner) bindings[8]
            , (AbnWebView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        // Makes this binding the include's container, so rebind requests from the include go
        // through this binding.
        this.setContainedBinding(includedLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings to find the slots; setRootTag below then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        this.continueButton.setTag(null);
        this.consentCheckBox.setTag(null);
        this.progressSpinner.setTag(null);
        this.webView.setTag(null);
        this.separatorTop.setTag(null);
        this.separatorBottom.setTag(null);
        this.footer.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because it runs only from this binding's
        // executeBindings.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full rebind; 0x1 the include, 0x2 the view model.
                this.mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, since its full rebind is driven from this binding.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. A non-null value of
        // another type makes the cast throw ClassCastException.
        if (app.alert.BR.viewModel == variableId) {
            setViewModel((UserConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the view model change; no expression reads it, so executeBindings
            // only clears it.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.alert.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it binds is observed with the same
        // lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the include; its change callbacks arrive here.
        switch (localFieldId) {
        case 0:
            return onChangeIncludedLayout((ProgressBarBaseBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ProgressBarBaseBinding IncludedLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; a change to a single
        // property returns false and marks nothing.
        if (fieldId == app.alert.BR._all) {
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
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the pass sets a bit again and requests another pass.
            mDirtyFlags = 0;
        }
        // Runs the include's bindings within this pass; this is the only work executeBindings
        // does.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
