/*
 * Binds an amount entry form to a PaymentInitiationViewModel in both directions. executeBindings()
 * copies the view model's reference label, amount and cents into the label and the two text
 * inputs, and the two InverseBindingListener fields push user edits of those inputs back through
 * setCents() and setAmount(). The reference label is a LiveData registered as local field 0, so
 * its changes arrive through onFieldChange() and set bit 0x1. setViewModel() sets 0x2 and
 * invalidateAll() replaces the flags with 0x4. All of them write mDirtyFlags under the instance
 * lock, and executeBindings() takes and clears the flags under that same lock before working on a
 * local copy.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletia.app.R;

import config.FeatureFlags;
import ui.views.ViewVisibilityKt;
import app.util.AppUtils;
import payments.viewmodel.PaymentInitiationViewModel;

public class AmountInputBindingImpl extends EditAnimatedFormBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three ids fill slots 4 to 6 of the seven-slot bindings array; slots 0 to 3 hold
        // the root and three views tagged in the layout.
        sViewsWithIds.put(R.id.amount_label, 4);
        sViewsWithIds.put(R.id.amount_integer_part, 5);
        sViewsWithIds.put(R.id.amount_fraction_part, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public androidx.databinding.InverseBindingListener thirdInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of thirdInput changes, once setTextWatcher() has attached this
        // listener during a 0x4 pass. It reads the current text and passes it to setCents(), and
        // does nothing when no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCents()
            //         is viewModel.setCents((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdInput);
            // localize variables for thread safety
            // viewModel
            PaymentInitiationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCents(((String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for fourthInput: when a view model is set, its text goes to setAmount().
     */
    public androidx.databinding.InverseBindingListener fourthInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAmount()
            //         is viewModel.setAmountRaw((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthInput);
            // localize variables for thread safety
            // viewModel
            PaymentInitiationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAmount(((String) callbackArg_0));
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x4 before any
     * pass reads it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AmountInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AmountInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the single observed LiveData, the reference
        // label.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.priletia.app.ui.view.edittextanimated.IconEditText) bindings[5]
            , (com.priletia.app.ui.view.edittextanimated.IconEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it passes the 0x7 and 0x6 checks in executeBindings(). A full rebind
                // therefore refreshes every view and also attaches the text listeners.
                mDirtyFlags = 0x4L;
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

    /**
     * Stores the model before raising 0x2, and the next pass reads it from mViewModel. A null
     * model is accepted: the next pass then writes null into both inputs and the label, and passes
     * false to setVisible for the label.
     */
    @Override
    public void setViewModel(@Nullable PaymentInitiationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
  /**
   * Only the viewModel id is accepted. The cast throws ClassCastException when the value has
   * another type, and any other id returns false without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (app.alert.BR.viewModel == variableId) {
      setViewModel((PaymentInitiationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the reference label LiveData, registered by
                // updateLiveDataRegistration(0, ...) in executeBindings().
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only 0x1 for fieldId 0. The next pass therefore refreshes the label, but 0x1 misses
     * the 0x6 test, so it does not rewrite the two inputs. Other field ids are ignored and return
     * false.
     */
    public final boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a change that arrives during
            // this pass raises its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String viewModelGetCents = null;
        android.text.SpannableString BindingImplsBuildIconText = null;
        // localize variables for thread safety
        // viewModel.referenceLabel
        androidx.lifecycle.LiveData viewModelText = null;
        // viewModel.referenceLabel.getValue()
        java.lang.String viewModelTextValue = null;
        java.lang.String viewModelGetAmount = null;
        // max length of the integer part: 6 when the flag is on, else 5
        int featureFlagsIsEnabledInt6Int5 = 0;
        // viewModel.referenceLabel.getValue() != null
        boolean viewModelTextValueJavaLangObjectNull = false;
        // viewModel
        PaymentInitiationViewModel viewModel = mViewModel;

        // The feature flag is read only on a full rebind, so a flag change shows only after invalidateAll()
        // runs again.
        if ((dirtyFlags & 0x4L) != 0) {
            // read FeatureFlags.isEnabled()
            boolean featureFlagsIsEnabled = FeatureFlags.isEnabled();
            if ((dirtyFlags & 0x4L) != 0) {
                if (featureFlagsIsEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            featureFlagsIsEnabledInt6Int5 = featureFlagsIsEnabled ? 6 : 5;
        }

        // Any of the three low bits sends the pass here. Example: when only 0x2 is set, the label
        // is re-read and re-registered, and since 0x2 also meets the 0x6 test, amount and cents
        // are read too. After a label change (0x1) only the label is read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.referenceLabel
                    viewModelText = viewModel.getReferenceLabel();
                }
                // Registering after the lookup makes field 0 follow the current model's LiveData,
                // or null when there is no model.
                updateLiveDataRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.referenceLabel.getValue()
                    viewModelTextValue = (java.lang.String) viewModelText.getValue();
                }


                // This null test decides both the label's visibility and whether bit 0x10 asks for
                // the icon text below.
                viewModelTextValueJavaLangObjectNull = (viewModelTextValue) != (null);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelTextValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelGetAmount = viewModel.getAmount();
                    // read viewModel.cents
                    viewModelGetCents = viewModel.getCents();
                }
            }
        }
        // Runs only when the label value is non-null; buildIconText gets that value, the
        // field_error_icon drawable id and the root's context.
        if ((dirtyFlags & 0x10L) != 0) {
            // read AppUtils.buildIconText(viewModel.referenceLabel.getValue(), field_error_icon)

                BindingImplsBuildIconText = AppUtils.buildIconText(viewModelTextValue, Integer.valueOf(com.priletia.core.resources.R.drawable.field_error_icon), getRoot().getContext());
        }
        // Forces null text whenever the label value is null, so a null value always clears the
        // label's text on a 0x7 pass.
        if ((dirtyFlags & 0x7L) == 0 || !viewModelTextValueJavaLangObjectNull) {
            BindingImplsBuildIconText = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, BindingImplsBuildIconText);
            // Visibility comes from the same null test and is true only when a label value exists.
            ViewVisibilityKt.setVisible(this.label, viewModelTextValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both inputs are rewritten only on 0x2 or 0x4 passes, and a null model writes null
            // into both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, viewModelGetCents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInput, viewModelGetAmount);
        }
        // The text watchers and the length limit are applied only on full passes, so the inverse
        // listeners are attached once for each invalidateAll().
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.thirdInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.fourthInput, featureFlagsIsEnabledInt6Int5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.fourthInputandroidTextAttrChanged);
        }
    }
}
