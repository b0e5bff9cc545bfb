/*
 * Concrete binding that keeps the view model's free text, its selected frequency and the click
 * listener in step with the form's views. Setters and observed changes each OR a bit into
 * dirtyFlags and request a rebind: 1 for a new frequency value, 2 for a repeat-section change, 4
 * for the listener, 8 for the view model and 16 for invalidateAll. executeBindings snapshots and
 * clears those bits, updates only the views whose masks match, and then runs the repeat section's
 * pending bindings. Edits typed into the text field flow back to the view model through
 * dateTextWatcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.edittextanimated.IconEditText;
import com.priletia.shared.payments.model.PaymentFrequencyItem;
import app.ui.click.IndexedClickListener;
import payments.viewmodel.PaymentInitiationViewModel;

public class PaymentDetailsBindingImpl extends PaymentDetailsBinding implements IndexedClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputEditText dateEditText;

    /**
     * Created with this binding as its ClickCallback; onViewClicked below is that callback's
     * method.
     */
    public final View.OnClickListener clickHandler;

    static {
        // Seven slots in total; the included repeat section sits under slot 0, the root, and its
        // binding lands in slot 3.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"view_repeat_section"}, new int[]{3}, new int[]{AppResources.layout.view_repeat_section});

        viewsWithIds = new SparseIntArray();
        // Slots 4 to 6 come from ids, while slots 1 and 2, the frequency field and the text field,
        // are found by binding tags.
        viewsWithIds.put(AppResources.id.divider, 4);
        viewsWithIds.put(AppResources.id.date_field, 5);
        viewsWithIds.put(AppResources.id.fr_free_text, 6);
    }

    public PaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public PaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] objects) {
        // Two observed fields: slot 0 for the frequency LiveData and slot 1 for the repeat
        // section, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (IconEditText) objects[5],
            (View) objects[4], (IconEditText) objects[1], (IconEditText) objects[6],
            (ClickableItemBinding) objects[3]);

        this.frequencyField.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.repeatSection);

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.dateEditText = (TextInputEditText) objects[2];
        this.dateEditText.setTag(null);

        setRootTag(root);

        this.clickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reverse half of the two-way text binding: reads the field's current string and hands it to
     * setFreeTextRaw; if no view model is set, the edit is dropped.
     */
    public androidx.databinding.InverseBindingListener dateTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateEditText);
            PaymentInitiationViewModel viewModel = PaymentDetailsBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setFreeTextRaw(text);
            }
        }
    };
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model is accepted by id; the click listener has to be set through
    // setClickListener.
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
            case 0:
                return onChangeViewModelFrequency((LiveData<PaymentFrequencyItem>) object, fieldId);
            case 1:
                return onChangeRepeatSection((ClickableItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.repeatSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PaymentInitiationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public final boolean onChangeRepeatSection(ClickableItemBinding repeatSection, int index) {
        // Only a change reported with field id 0 marks bit 2; any other id returns false, so no
        // rebind follows.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFrequency(LiveData<PaymentFrequencyItem> frequency, int index) {
        // A new value in the observed frequency LiveData arrives here with id 0 and marks bit 1,
        // which the mask 25 in executeBindings includes.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClicked(int position, View view) {
        View.OnClickListener listener = this.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long freeTextVisibleValue;
        PaymentInitiationViewModel viewModel;
        View.OnClickListener clickListener;
        int visibility;
        String freeText;
        boolean isOneTimePayment = false;
        long localDirtyFlags;
        LiveData<PaymentFrequencyItem> selectedFrequency;

        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass re-marks its
            // bit for the next pass rather than being lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        clickListener = this.clickListener;
        viewModel = this.viewModel;
        visibility = 0;
        freeText = null;

        // 25 is 16 | 8 | 1, meaning a full reset, a new view model or a new frequency value.
        // Inside, 24 (16 | 8) gates re-reading the free text, so a frequency change alone leaves
        // the text as the user typed it.
        long observableFlag = localDirtyFlags & 25L;
        if (observableFlag != 0L) {
            if ((localDirtyFlags & 24L) != 0L) {
                if (viewModel != null) {
                    freeText = viewModel.getFreeText();
                }
            }
            if (viewModel != null) {
                selectedFrequency = viewModel.getSelectedFrequencyLive();
            } else {
                selectedFrequency = null;
            }
            // Moves the slot 0 observer to the current frequency LiveData, or removes it when
            // there is none, so later value changes come through onFieldChange.
            updateLiveDataRegistration(0, selectedFrequency);
            PaymentFrequencyItem frequencyItem = selectedFrequency != null ? selectedFrequency.getValue() : null;
            String transferFrequency = frequencyItem != null ? frequencyItem.getTransferFrequency() : null;
            if (transferFrequency != null) {
                // Case-insensitive, so "ONE-TIME-PAYMENT" also matches; a null LiveData, value or
                // frequency string keeps the flag false.
                isOneTimePayment = transferFrequency.equalsIgnoreCase("One-time-payment");
            }
            if (observableFlag != 0L) {
                if (isOneTimePayment) {
                    freeTextVisibleValue = 64L;
                } else {
                    freeTextVisibleValue = 32L;
                }
                localDirtyFlags |= freeTextVisibleValue;
            }
            if (isOneTimePayment) {
                // 8 is View.GONE and the default 0 is View.VISIBLE, so a one-time payment hides
                // the frequency field and any other frequency shows it.
                visibility = 8;
            }
        }

        if ((localDirtyFlags & 25L) != 0L) {
            this.frequencyField.setVisibility(visibility);
        }
        // Bit 16 is set only by invalidateAll(), so the click handler and the text watcher are attached once
        // per reset.
        if ((16L & localDirtyFlags) != 0L) {
            this.repeatSection.getRoot().setOnClickListener(this.clickHandler);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateEditText, null, null, null, this.dateTextWatcher);
        }
        if ((20L & localDirtyFlags) != 0L) {
            this.repeatSection.setClickListener(clickListener);
        }
        // With a null view model, setItem receives null and the text is set to null.
        if ((24L & localDirtyFlags) != 0L) {
            this.repeatSection.setItem(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateEditText, freeText);
        }

        // Runs on every pass, so pending work in the included repeat section is flushed together
        // with this binding's own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.repeatSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.repeatSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any other pending bits; 16 matches every mask
            // in executeBindings, so all views are refreshed.
            dirtyFlags = 16L;
        }
        this.repeatSection.invalidateAll();
        super.requestRebind();
    }
}
