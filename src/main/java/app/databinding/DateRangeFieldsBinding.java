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
 * Two-way binding of two date fields to PaymentInitiationViewModel. Clicks on the two labels are
 * also routed here through IndexedClickListener ids.
 */
public class DateRangeFieldsBinding extends AbstractDateRangeFieldsBinding implements IndexedClickListener.ClickCallback {

    public static final G1.n_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids take slots 9 to 11. The other slots below 9 are cast in the constructor,
        // which clears their tags.
        sViewsWithIds.put(AppResources.id.be_date_field, 9);
        sViewsWithIds.put(AppResources.id.tv_description_text, 10);
        sViewsWithIds.put(AppResources.id.optional_text, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextInputEditText beDateField;
    @NonNull
    public final TextInputEditText beDateField0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback0;
    // Inverse Binding Event Handlers
    public G1.g_2 beDateFieldandroidTextAttrChanged = new G1.g_2() {
        // Runs when the first field's text changes and writes it back as the bban. The edit is
        // dropped while no view model is set.
        @Override
        public void a() {
            // Inverse of viewModel.getBban()
            String viewModelBban = H1.d_2.a(getBeDateField(DateRangeFieldsBinding.this));
            PaymentInitiationViewModel viewModel = mViewModel;
            // is viewModel null?
            if (viewModel != null) {
                // viewModel::setBban
                viewModel.setBban(viewModelBban);
            }
        }
    };
    public G1.g_2 beDateFieldandroidTextAttrChanged0 = new G1.g_2() {
        // Same for the second field, which writes the reference.
        @Override
        public void a() {
            // Inverse of viewModel.getReference()
            String viewModelReference = H1.d_2.a(getBeDateField0(DateRangeFieldsBinding.this));
            PaymentInitiationViewModel viewModel = mViewModel;
            // is viewModel null?
            if (viewModel != null) {
                // viewModel::setReference
                viewModel.setReference(viewModelReference);
            }
        }
    };

    public DateRangeFieldsBinding(G1.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, G1.n_2.C(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DateRangeFieldsBinding(G1.e_2 bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is secondaryEnabled and slot 1 is primaryEnabled. These
        // match the localFieldId cases in E().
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
        this.endIcon.setTag(null);
        this.startIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.beDateField = (TextInputEditText) bindings[6];
        this.beDateField.setTag(null);
        this.beDateField0 = (TextInputEditText) bindings[8];
        this.beDateField0.setTag(null);
        this.endLabel.setTag(null);
        this.startLabel.setTag(null);
        this.endDivider.setTag(null);
        this.startDivider.setTag(null);
        N(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 2);
        mCallback0 = new IndexedClickListener(this, 1);
        z();
    }

    public static TextInputEditText getBeDateField(DateRangeFieldsBinding binding) {
        return binding.beDateField;
    }

    public static TextInputEditText getBeDateField0(DateRangeFieldsBinding binding) {
        return binding.beDateField0;
    }

    @Override
    public void z() {
        synchronized(this) {
                // 0x8 is the full rebind. 0x1 is secondary live data, 0x2 is primary live data,
                // and 0x4 is the view model.
                mDirtyFlags = 0x8L;
        }
        I();
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondaryEnabled((androidx.lifecycle.H_2<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryEnabled((androidx.lifecycle.H_2<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSecondaryEnabled(androidx.lifecycle.H_2<Boolean> ViewModelSecondaryEnabled, int fieldId) {
        // Only field id 0 marks the live data as changed. Any other id returns false and sets no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrimaryEnabled(androidx.lifecycle.H_2<Boolean> ViewModelPrimaryEnabled, int fieldId) {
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model dirties the texts and both live data reads, which the masks 0xc,
            // 0xd and 0xe all include.
            mDirtyFlags |= 0x4L;
        }
        d(74);
        super.I();
    }

    @Override
    public void m() {
        long dirtyFlags = 0;
        synchronized(this) {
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

        // Locals keep their defaults unless the matching mask is set. Each view write below uses
        // the same mask as its read, so the defaults never reach a view.
        if ((dirtyFlags & 0xfL) != 0) {
            // Texts are re-read only on a new view model or a full rebind, never when just a live
            // data value changes.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                    // read viewModel.getReference()
                    viewModelReference = viewModel.getReference();
                    // read viewModel.getBban()
                    viewModelBban = viewModel.getBban();
            } else {
                    viewModelReference = null;
                    viewModelBban = null;
            }
            // 0xd covers secondary live data, view model or full rebind. For example, a change to
            // primary alone (0x2) gives 0 here, so the end label keeps its color.
            long secondaryDirtyFlags = dirtyFlags & 0xdL;
            if (secondaryDirtyFlags != 0) {
                    // read viewModel.getSecondaryEnabled()
                    androidx.lifecycle.H_2<Boolean> viewModelSecondaryEnabledLiveData = viewModel != null ? viewModel.getSecondaryEnabled() : null;
                    // Without a view model, slot 0 is given null.
                    Q(0, viewModelSecondaryEnabledLiveData);
                    viewModelSecondaryEnabled = G1.n_2.K(viewModelSecondaryEnabledLiveData != null ? viewModelSecondaryEnabledLiveData.e() : null);
                if (secondaryDirtyFlags != 0) {
                    // 640 is 0x280 and 320 is 0x140. Both lie above 0xf, so they change none of
                    // the masks tested below.
                    dirtyFlags |= viewModelSecondaryEnabled ? 640L : 320L;
                }
                    // When enabled, the divider and label are both textColorGreenSecondary.
                    // Otherwise the divider uses view_divider and the label uses
                    // textColorNeutralsPrimary.
                    viewModelSecondaryEnabled_color = G1.n_2.u(endDivider, viewModelSecondaryEnabled ? ResourceIds.color.textColorGreenSecondary : ResourceIds.color.view_divider);
                    viewModelSecondaryEnabled_labelColor = G1.n_2.u(endLabel, viewModelSecondaryEnabled ? ResourceIds.color.textColorGreenSecondary : ResourceIds.color.textColorNeutralsPrimary);
            } else {
                    viewModelSecondaryEnabled = false;
                    viewModelSecondaryEnabled_color = 0;
                    viewModelSecondaryEnabled_labelColor = 0;
            }
            // 0xe covers primary live data, view model or full rebind.
            long primaryDirtyFlags = dirtyFlags & 0xeL;
            if (primaryDirtyFlags != 0) {
                    // read viewModel.getPrimaryEnabled()
                    androidx.lifecycle.H_2<Boolean> viewModelPrimaryEnabledLiveData = viewModel != null ? viewModel.getPrimaryEnabled() : null;
                    Q(1, viewModelPrimaryEnabledLiveData);
                    viewModelPrimaryEnabled = G1.n_2.K(viewModelPrimaryEnabledLiveData != null ? viewModelPrimaryEnabledLiveData.e() : null);
                if (primaryDirtyFlags != 0) {
                    dirtyFlags |= viewModelPrimaryEnabled ? 2080L : 1040L;
                }
                    viewModelPrimaryEnabled_color = G1.n_2.u(startDivider, viewModelPrimaryEnabled ? ResourceIds.color.textColorGreenSecondary : ResourceIds.color.view_divider);
                    viewModelPrimaryEnabled_labelColor = G1.n_2.u(startLabel, viewModelPrimaryEnabled ? ResourceIds.color.textColorGreenSecondary : ResourceIds.color.textColorNeutralsPrimary);
            } else {
                    viewModelPrimaryEnabled_color = 0;
                    viewModelPrimaryEnabled_labelColor = 0;
            }
        } else {
            viewModelPrimaryEnabled_color = 0;
            viewModelSecondaryEnabled = false;
            viewModelSecondaryEnabled_color = 0;
            viewModelSecondaryEnabled_labelColor = 0;
            viewModelPrimaryEnabled_labelColor = 0;
            viewModelReference = null;
            viewModelBban = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewVisibilityKt.setVisible(this.endIcon, viewModelPrimaryEnabled);
            this.startLabel.setTextColor(viewModelPrimaryEnabled_labelColor);
            H1.e_2.b(this.startDivider, H1.a_2.b(viewModelPrimaryEnabled_color));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewVisibilityKt.setVisible(this.startIcon, viewModelSecondaryEnabled);
            this.endLabel.setTextColor(viewModelSecondaryEnabled_labelColor);
            H1.e_2.b(this.endDivider, H1.a_2.b(viewModelSecondaryEnabled_color));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            H1.d_2.d(this.beDateField, viewModelBban);
            H1.d_2.d(this.beDateField0, viewModelReference);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Text watchers and click listeners do not depend on the view model, so they are
            // attached only on the full rebind.
            H1.d_2.e(this.beDateField, null, null, null, beDateFieldandroidTextAttrChanged);
            H1.d_2.e(this.beDateField0, null, null, null, beDateFieldandroidTextAttrChanged0);
            this.endLabel.setOnClickListener(mCallback1);
            this.startLabel.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Clicks do nothing while no view model is set.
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
