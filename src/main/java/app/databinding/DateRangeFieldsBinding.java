/*
 * Binds a two-section form to a PaymentInitiationViewModel: two text fields stay in sync with the
 * view model's bban and reference in both directions, and two LiveData<Boolean> flags each show
 * one field and recolour a label and a divider. Clicking either label asks the view model to
 * switch sections. Dirty bits drive the work: 0x1 and 0x2 come from the secondary and primary
 * LiveData, 0x4 from setViewModel and 0x8 from invalidateAll. Setters and LiveData callbacks raise
 * bits under the lock and request a rebind, and executeBindings reads and clears them, updating
 * only the views whose mask matched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.edittextanimated.IconEditText;
import com.priletia.core.resources.ResourceIds;

import app.ui.click.IndexedClickListener;
import payments.viewmodel.PaymentInitiationViewModel;
import ui.views.ViewVisibilityKt;

/**
 * Also serves as the click target for both IndexedClickListener instances, which report their
 * index to onViewClicked.
 */
public class DateRangeFieldsBinding extends FormFieldsBinding implements IndexedClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without bound values are found by id and placed in slots 9, 10 and 11.
        sViewsWithIds.put(AppResources.id.be_date_field, 9);
        sViewsWithIds.put(AppResources.id.tv_description_text, 10);
        sViewsWithIds.put(AppResources.id.optional_text, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Slot 6; its text is two-way bound to the view model's bban.
     */
    @NonNull
    public final TextInputEditText beDateField;
    /**
     * Slot 8; its text is two-way bound to the view model's reference.
     */
    @NonNull
    public final TextInputEditText beDateField0;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Carries index 1 and is attached to fourthLabel; a click calls switchToPrimaryButton.
     */
    public final View.OnClickListener mCallback0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener beDateFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBban()
            String viewModelBban = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getBeDateField(DateRangeFieldsBinding.this));
            PaymentInitiationViewModel viewModel = mViewModel;
            // is viewModel null?
            if (viewModel != null) {
                // viewModel::setBban
                viewModel.setBban(viewModelBban);
            }
        }
    };
    /**
     * Same as the listener above, for beDateField0 and the view model's reference.
     */
    public androidx.databinding.InverseBindingListener beDateFieldandroidTextAttrChanged0 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getReference()
            String viewModelReference = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getBeDateField0(DateRangeFieldsBinding.this));
            PaymentInitiationViewModel viewModel = mViewModel;
            // is viewModel null?
            if (viewModel != null) {
                // viewModel::setReference
                viewModel.setReference(viewModelReference);
            }
        }
    };

    public DateRangeFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, cover every view this binding touches.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DateRangeFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is secondaryEnabled and slot 1 is primaryEnabled. These
        // match the localFieldId cases in onFieldChange().
        super(bindingComponent, root, 2
            , (IconEditText) bindings[9]
            , (IconEditText) bindings[5]
            , (IconEditText) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[4]
            , (View) bindings[3]
            );
        this.thirdField.setTag(null);
        this.secondField.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.beDateField = (TextInputEditText) bindings[6];
        this.beDateField.setTag(null);
        this.beDateField0 = (TextInputEditText) bindings[8];
        this.beDateField0.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 2);
        mCallback0 = new IndexedClickListener(this, 1);
        // Overwrites the all-ones initial flag value with 0x8; since 0x8 lies inside every mask in
        // executeBindings, the first pass writes every view.
        invalidateAll();
    }

    /**
     * Accessor the inverse listener uses to reach the field from its anonymous class.
     */
    public static TextInputEditText getBeDateField(DateRangeFieldsBinding binding) {
        return binding.beDateField;
    }

    public static TextInputEditText getBeDateField0(DateRangeFieldsBinding binding) {
        return binding.beDateField0;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier partial bits are folded into the full
                // rebind.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false and nothing is stored.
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
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the secondary
        // LiveData, 1 for the primary.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondaryEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSecondaryEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelSecondaryEnabled, int fieldId) {
        // fieldId 0 marks a change of the LiveData value itself; other ids raise nothing and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrimaryEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelPrimaryEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentInitiationViewModel ViewModel) {
        // Bit 0x4 lies in masks 0xc, 0xd and 0xe, so a new view model re-reads both texts and both
        // LiveData flags and re-points both registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners with property id 74 before scheduling the rebind.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; bits raised while this pass runs stay set for a later
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentInitiationViewModel viewModel = mViewModel;
        boolean viewModelPrimaryEnabled = false;
        String viewModelReference;
        String viewModelBban;
        boolean viewModelSecondaryEnabled;
        int viewModelSecondaryEnabled_color;
        int viewModelSecondaryEnabled_labelColor;
        int viewModelPrimaryEnabled_color;
        int viewModelPrimaryEnabled_labelColor;

        // Any of the four low bits means at least one value must be recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            // Text is re-read only on a new view model or a full rebind; with a null view model
            // both strings become null and are written as such to the fields.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                    // read viewModel.getReference()
                    viewModelReference = viewModel.getReference();
                    // read viewModel.getBban()
                    viewModelBban = viewModel.getBban();
            } else {
                    viewModelReference = null;
                    viewModelBban = null;
            }
            // Mask 0xd: the secondary LiveData changed, the view model changed or a full rebind is
            // due.
            long secondaryDirtyFlags = dirtyFlags & 0xdL;
            if (secondaryDirtyFlags != 0) {
                    // read viewModel.getSecondaryEnabledLive()
                    androidx.lifecycle.LiveData<Boolean> viewModelSecondaryEnabledLiveData = viewModel != null ? viewModel.getSecondaryEnabledLive() : null;
                    // Re-points observer slot 0 at the current LiveData, or clears it when there
                    // is none, so later emissions reach onChangeViewModelSecondaryEnabled.
                    updateLiveDataRegistration(0, viewModelSecondaryEnabledLiveData);
                    // safeUnbox turns a missing view model, LiveData or value into false, which
                    // gives the disabled look.
                    viewModelSecondaryEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryEnabledLiveData != null ? viewModelSecondaryEnabledLiveData.getValue() : null);
                if (secondaryDirtyFlags != 0) {
                    dirtyFlags |= viewModelSecondaryEnabled ? 640L : 320L;
                }
                    // Enabled picks textColorGreenSecondary for both divider and label; disabled
                    // picks view_divider for the divider and textColorNeutralsPrimary for the
                    // label.
                    viewModelSecondaryEnabled_color = androidx.databinding.ViewDataBinding.getColorFromResource(firstDivider, viewModelSecondaryEnabled ? ResourceIds.color.textColorGreenSecondary : ResourceIds.color.view_divider);
                    viewModelSecondaryEnabled_labelColor = androidx.databinding.ViewDataBinding.getColorFromResource(thirdLabel, viewModelSecondaryEnabled ? ResourceIds.color.textColorGreenSecondary : ResourceIds.color.textColorNeutralsPrimary);
            } else {
                    viewModelSecondaryEnabled = false;
                    viewModelSecondaryEnabled_color = 0;
                    viewModelSecondaryEnabled_labelColor = 0;
            }
            // Mask 0xe: the primary LiveData changed, the view model changed or a full rebind is
            // due.
            long primaryDirtyFlags = dirtyFlags & 0xeL;
            if (primaryDirtyFlags != 0) {
                    // read viewModel.getPrimaryEnabledLive()
                    androidx.lifecycle.LiveData<Boolean> viewModelPrimaryEnabledLiveData = viewModel != null ? viewModel.getPrimaryEnabledLive() : null;
                    // Observer slot 1 tracks the primary LiveData the same way slot 0 tracks the
                    // secondary one.
                    updateLiveDataRegistration(1, viewModelPrimaryEnabledLiveData);
                    viewModelPrimaryEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryEnabledLiveData != null ? viewModelPrimaryEnabledLiveData.getValue() : null);
                if (primaryDirtyFlags != 0) {
                    dirtyFlags |= viewModelPrimaryEnabled ? 2080L : 1040L;
                }
                    viewModelPrimaryEnabled_color = androidx.databinding.ViewDataBinding.getColorFromResource(secondDivider, viewModelPrimaryEnabled ? ResourceIds.color.textColorGreenSecondary : ResourceIds.color.view_divider);
                    viewModelPrimaryEnabled_labelColor = androidx.databinding.ViewDataBinding.getColorFromResource(fourthLabel, viewModelPrimaryEnabled ? ResourceIds.color.textColorGreenSecondary : ResourceIds.color.textColorNeutralsPrimary);
            } else {
                    viewModelPrimaryEnabled_color = 0;
                    viewModelPrimaryEnabled_labelColor = 0;
            }
        } else {
            // No low bit was set, so none of the masks below match and these defaults never reach
            // a view.
            viewModelPrimaryEnabled_color = 0;
            viewModelSecondaryEnabled = false;
            viewModelSecondaryEnabled_color = 0;
            viewModelSecondaryEnabled_labelColor = 0;
            viewModelPrimaryEnabled_labelColor = 0;
            viewModelReference = null;
            viewModelBban = null;
        }
        // Example: the primary LiveData emits true, raising 0x2; 0x2 matches only 0xe, so
        // thirdField is shown, fourthLabel and secondDivider take textColorGreenSecondary, and the
        // texts and secondary views are left alone.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewVisibilityKt.setVisible(this.thirdField, viewModelPrimaryEnabled);
            this.fourthLabel.setTextColor(viewModelPrimaryEnabled_labelColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPrimaryEnabled_color));
        }
        // The secondary flag drives secondField's visibility, thirdLabel's colour and
        // firstDivider's background.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewVisibilityKt.setVisible(this.secondField, viewModelSecondaryEnabled);
            this.thirdLabel.setTextColor(viewModelSecondaryEnabled_labelColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSecondaryEnabled_color));
        }
        // Model-to-view direction of the two-way text binding.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beDateField, viewModelBban);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beDateField0, viewModelReference);
        }
        // Only on a full rebind: watchers and click listeners are attached once rather than on
        // every change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.beDateField, null, null, null, beDateFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.beDateField0, null, null, null, beDateFieldandroidTextAttrChanged0);
            this.thirdLabel.setOnClickListener(mCallback1);
            this.fourthLabel.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        // sourceId is the index given to IndexedClickListener; unknown ids do nothing, and calls
        // are skipped while no view model is set.
        switch (sourceId) {
            case 1: {
                PaymentInitiationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchToPrimaryButton();
                }
                break;
            }
            case 2: {
                PaymentInitiationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchToSecondaryButton();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
