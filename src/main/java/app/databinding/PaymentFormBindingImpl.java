/*
 * Binds a payment form of two icon edit texts and an included address book section to a
 * PaymentInitiationViewModel and a click listener. executeBindings reads five LiveData objects
 * from the view model and observes each under its own local field slot. It feeds the notification
 * state and message into the first field's error display, and either the error message or the
 * dialog message into the second. Changes in any observed LiveData return through onFieldChange,
 * set the matching dirty bit and lead to another pass. The listener is handed to the included
 * section, whose pending work and lifecycle owner follow this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.alert.BR;

import app.payments.creditors.ViewBindingsKt;
import payments.validation.FieldState;
import payments.viewmodel.PaymentInitiationViewModel;

public class PaymentFormBindingImpl extends IconEditTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 3 holds the included view_address_book_section as a binding. The divider is found
        // by id in slot 4, while the two inputs and the root are found by tag.
        sIncludes.setIncludes(0, new String[] {"view_address_book_section"}, new int[] {3}, new int[] {com.priletia.app.R.layout.view_address_book_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priletia.app.R.id.divider, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PaymentFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PaymentFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are declared, one for each case in onFieldChange.
        super(bindingComponent, root, 6
            , (com.priletia.app.ui.view.edittextanimated.IconEditText) bindings[1]
            , (android.view.View) bindings[4]
            , (com.priletia.app.ui.view.edittextanimated.IconEditText) bindings[2]
            , (ClickableItemBinding2) bindings[3]
            );
        this.inputField.setTag(null);
        this.secondaryInput.setTag(null);
        setContainedBinding(includedLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included section's pending work makes this binding pending too, since
        // executeBindings ends by running it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask tested in executeBindings except 0x200, which the
                // 0x1ac block sets itself. A full rebind therefore rereads all view model LiveData
                // and reapplies the listener.
                mDirtyFlags = 0x100L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Accepts only the viewModel and listener ids; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (app.alert.BR.viewModel == variableId) {
      setViewModel((PaymentInitiationViewModel) variable);
    }
    else if (app.alert.BR.listener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateLiveDataRegistration in executeBindings.
        // For example, the dialog message is registered in slot 2, so its change reaches
        // onChangeViewModelSubtitle and sets bit 0x4, the dialog message bit in the flag mapping.
        // Likewise, the error message in slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.lifecycle.MutableLiveData<FieldState>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIconAlt((androidx.lifecycle.MutableLiveData<FieldState>) object, fieldId);
            case 4 :
                return onChangeAddressBookSection((ClickableItemBinding2) object, fieldId);
            case 5 :
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIcon(androidx.lifecycle.MutableLiveData<FieldState> ViewModelIcon, int fieldId) {
        // Only a whole-object change from the LiveData, BR._all, marks the bit; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIconAlt(androidx.lifecycle.MutableLiveData<FieldState> ViewModelIconAlt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressBookSection(ClickableItemBinding2 AddressBookSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included section too, so LiveData observed there follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        androidx.lifecycle.LiveData<FieldState> notificationLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<FieldState> viewModelNotification = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDialogMessage = null;
        PaymentInitiationViewModel viewModel = this.viewModel;
        boolean hasErrorMessage = false;
        java.lang.String viewNotificationMessage = null;
        FieldState viewNotificationState = null;
        java.lang.String viewAlt = null;
        FieldState viewIcon = null;
        java.lang.String title = null;
        java.lang.String viewNotificationMessageViewErrorMessageViewDialogMessage = null;

        // Mask 0x1af gathers every bit that affects either input field: bits 0 to 3, bit 5, the
        // view model and full rebind.
        if ((dirtyFlags & 0x1afL) != 0) {


            // Mask 0x183 covers the notification and its message plus the view model and full
            // rebind. Both are registered again each time, so a new view model's LiveData takes
            // over slots 0 and 1.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNotification()
                        notificationLiveData = viewModel.getNotification();
                        // read viewModel.getNotificationMessage()
                        viewModelMessage = viewModel.getNotificationMessage();
                    }
                    updateLiveDataRegistration(0, notificationLiveData);
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (notificationLiveData != null) {
                        // read viewModel.getNotification().getValue()
                        viewNotificationState = notificationLiveData.getValue();
                    }
                    if (viewModelMessage != null) {
                        // read viewModel.getNotificationMessage().getValue()
                        viewNotificationMessage = viewModelMessage.getValue();
                    }
            }
            // Mask 0x1ac covers the notification state, the error and dialog messages, the view
            // model and full rebind.
            if ((dirtyFlags & 0x1acL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNotificationState()
                        viewModelNotification = viewModel.getNotificationState();
                        // read viewModel.getErrorMessage()
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewModelNotification);
                    updateLiveDataRegistration(5, viewModelErrorMessage);


                    if (viewModelNotification != null) {
                        // read viewModel.getNotificationState().getValue()
                        viewIcon = viewModelNotification.getValue();
                    }
                    if (viewModelErrorMessage != null) {
                        // read viewModel.getErrorMessage().getValue()
                        viewAlt = viewModelErrorMessage.getValue();
                    }


                    // read viewModel.getErrorMessage().getValue() != null
                    hasErrorMessage = viewAlt != null;
                // Chooses the title's source. A non-null error sets 0x400, and a null one sets
                // 0x200, which alone triggers the dialog message read below. For example, an error
                // of "Invalid" gives the title "Invalid", and the dialog LiveData is not read in
                // that pass.
                if((dirtyFlags & 0x1acL) != 0) {
                    if(hasErrorMessage) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // Reached only when the error message value was null in this pass, so only then is the
        // dialog message looked up and observed in slot 2.
        if ((dirtyFlags & 0x200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getDialogMessage()
                    viewModelDialogMessage = viewModel.getDialogMessage();
                }
                updateLiveDataRegistration(2, viewModelDialogMessage);


                if (viewModelDialogMessage != null) {
                    // read viewModel.getDialogMessage().getValue()
                    viewNotificationMessageViewErrorMessageViewDialogMessage = viewModelDialogMessage.getValue();
                }
        }

        if ((dirtyFlags & 0x1acL) != 0) {

                // error message if present, otherwise the dialog message
                title = ((hasErrorMessage) ? viewAlt : viewNotificationMessageViewErrorMessageViewDialogMessage);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // The first field shows the notification message with the notification state; either
            // may be null, and showError receives it as is.
            ViewBindingsKt.showError(this.inputField, viewNotificationMessage, viewNotificationState);
        }
        if ((dirtyFlags & 0x1acL) != 0) {

            // The second field uses the chosen title together with the value of
            // getNotificationState().
            ViewBindingsKt.showError(this.secondaryInput, title, viewIcon);
        }
        // Mask 0x140 is the listener bit plus full rebind, so setting a new view model alone does
        // not touch the included section.
        if ((dirtyFlags & 0x140L) != 0) {

            this.includedLayout.setClickListener(clickListener);
        }
        // Runs the included section's bindings after its listener was set, so the new listener
        // reaches its views in this same pass.
        executeBindingsOn(includedLayout);
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x40 feeds only mask 0x140, so a new listener does not reread any LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PaymentInitiationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in masks 0x1af, 0x183 and 0x1ac, so a new view model rereads and
            // re-observes all of its LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x100 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getNotification()
        flag 1 (0x2L): viewModel.getNotificationMessage()
        flag 2 (0x4L): viewModel.getDialogMessage()
        flag 3 (0x8L): viewModel.getNotificationState()
        flag 4 (0x10L): addressBookSection
        flag 5 (0x20L): viewModel.getErrorMessage()
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): error message is null
        flag 10 (0x400L): error message is not null
      flag mapping end*/
}
