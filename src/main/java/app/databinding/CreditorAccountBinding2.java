/*
 * Concrete binding for a creditor-account layout with a title text, a divider and two included
 * sections (an IconTextBinding and an AccountAmountBinding). The setters store a debtor account,
 * view model or click listener, set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of the flags, clears them and updates only the views whose bits are set.
 * The title shows the view model's amount text with an icon only while that text is non-null, and
 * the debtor account decides which section is visible. All three click listeners go through
 * onViewClicked to the single stored click listener.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.IndexedClickListener;
import app.util.AppUtils;
import com.priletia.app.AppResources;
import com.priletia.shared.payments.model.DebtorAccount;
import payments.viewmodel.PaymentInitiationViewModel;
import ui.views.ViewVisibilityKt;

public class CreditorAccountBinding2 extends DebtorAccountBinding3 implements IndexedClickListener.ClickCallback  {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewsWithIds;
  static {
    // The bindings array has five slots: 0 the root layout, 1 the title text, 2 and 3 the two
    // included sections declared on the root, and 4 the divider found by id; the casts in the
    // constructor depend on this order.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0, new String[] {"view_creditor_empty_section", "view_creditor_filled_section_fr"},
        new int[] {2, 3},
        new int[] {AppResources.layout.view_creditor_empty_section,
            AppResources.layout.view_creditor_filled_section_fr});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppResources.id.divider, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // listeners
  public final View.OnClickListener callback2;
  /**
   * Each listener wraps this binding with a source id (1 root layout, 2 first section, 3 address
   * book section), and onViewClicked switches on that id.
   */
  public final View.OnClickListener callback3;
  public final View.OnClickListener callback1;

  /**
   * Bits: 0x1 amount LiveData changed, 0x2 and 0x4 included bindings changed, 0x8 click listener,
   * 0x10 view model, 0x20 debtor account, 0x40 full rebind. 0x100 and 0x80 record whether the
   * amount text is non-null and are set only inside executeBindings. The -1 start value is
   * replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1;
  public CreditorAccountBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  public CreditorAccountBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields: 0 is the LiveData registered in executeBindings, and 1 and 2 are the
    // included bindings, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (AppCompatTextView) bindings[1]
        , (View) bindings[4]
        , (IconTextBinding) bindings[2]
        , (AccountAmountBinding) bindings[3]
        );
    // Clears the binding tag left on the view now that mapBindings has resolved it.
    this.titleText.setTag(null);
    // Registers the included sections as children, so their own bindings take part in this
    // binding's passes.
    setContainedBinding(sectionOne);
    setContainedBinding(addressBookSection);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.callback2 = new IndexedClickListener(this, 2);
    this.callback3 = new IndexedClickListener(this, 3);
    this.callback1 = new IndexedClickListener(this, 1);
    // Marks everything dirty so that the first pass sets the text, the visibility and the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the flags with only 0x40 is enough, because every mask tested in executeBindings
      // (0x51, 0x60, 0x40) includes that bit.
      mDirtyFlags = 0x40L;
    }
    sectionOne.invalidateAll();
    addressBookSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included section also counts, because this binding flushes them at
    // the end of its own pass.
    if (sectionOne.hasPendingBindings()) {
      return true;
    }
    if (addressBookSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the debtorAccount and viewModel ids are accepted; any other id returns false so the
    // caller knows that nothing was applied.
    if (app.alert.BR.debtorAccount == variableId) {
      setDebtorAccount((DebtorAccount) variable);
    }
    else if (app.alert.BR.viewModel == variableId) {
      setViewModel((PaymentInitiationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Each handler sets its bit and returns true only when fieldId is 0; any other field id, or an
    // unknown local field, leaves the flags untouched.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorMessage((MutableLiveData<String>) variable, fieldId);
      case 1 :
        return onChangeCreditorSection((IconTextBinding) variable, fieldId);
      case 2 :
        return onChangeFilledSection((AccountAmountBinding) variable, fieldId);
    }
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means that changes arriving during the pass
    // set fresh bits and schedule another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentInitiationViewModel viewModel = this.mViewModel;
    java.lang.String viewModelAmountText = null;
    boolean amountVisible = false;
    DebtorAccount debtorAccount = this.mDebtorAccount;
    boolean creditorVisible = false;
    boolean addressBookSectionVisible = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAmountText1 = null;

    // 0x51 means that the amount LiveData changed, the view model was replaced, or a full rebind
    // is due.
    if ((dirtyFlags & 0x51L) != 0) {

      if (viewModel != null) {
        // read viewModel.amountText
        viewModelAmountText1 = viewModel.getAmountText();
      }
      // Points local field 0 at the current amount LiveData, even when it is null, so
      // onFieldChange case 0 reacts to its updates.
      updateLiveDataRegistration(0, viewModelAmountText1);

      if (viewModelAmountText1 != null) {
        // read viewModel.amountText.getValue()
        viewModelAmountText = viewModelAmountText1.getValue();
      }

      // For example, an amount text of "12.00" sets 0x100, so the icon text is built and the title
      // is shown; a null value sets 0x80, and the title gets null text and is hidden.
      amountVisible = (viewModelAmountText) != (null);
      if((dirtyFlags & 0x51L) != 0) {
        if(amountVisible) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
    }
    // With an account set, sectionOne is hidden and addressBookSection is shown; with null, the
    // reverse.
    if ((dirtyFlags & 0x60L) != 0) {

        // read debtorAccount != null
        creditorVisible = (debtorAccount) != (null);
        // read !(debtorAccount != null)
        creditorVisible = !(creditorVisible);
        // read debtorAccount == null
        addressBookSectionVisible = (debtorAccount) == (null);
        // read !(debtorAccount == null)
        addressBookSectionVisible = !(addressBookSectionVisible);
    }

    SpannableString amountViewModelAmountTextIntegerValueOfFieldErrorIconJavaLangObjectJavaLangObject = null;

    // The spannable is built only while the amount text is non-null, combining that text with the
    // field_error_icon drawable and the root view's context.
    if ((dirtyFlags & 0x100L) != 0) {
        amountViewModelAmountTextIntegerValueOfFieldErrorIconJavaLangObjectJavaLangObject = AppUtils.buildIconText(viewModelAmountText, java.lang.Integer.valueOf(com.priletia.core.resources.ResourceIds.drawable.field_error_icon), getRoot().getContext());
    }

    SpannableString viewModelAmountTextAmountVisible = null;
    if ((dirtyFlags & 0x51L) != 0) {
      // read amountVisible ? amountViewModelAmountTextIntegerValueOfFieldErrorIconJavaLangObjectJavaLangObject : null
      viewModelAmountTextAmountVisible = ((amountVisible) ? (amountViewModelAmountTextIntegerValueOfFieldErrorIconJavaLangObjectJavaLangObject) : (viewModelAmountTextAmountVisible));
    }
    if ((dirtyFlags & 0x60L) != 0) {
      ViewVisibilityKt.setVisible(this.sectionOne.getRoot(), creditorVisible);
      ViewVisibilityKt.setVisible(this.addressBookSection.getRoot(), addressBookSectionVisible);
    }
    // The listeners are fixed objects, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x40L) != 0) {
      this.sectionOne.getRoot().setOnClickListener(callback2);
      this.addressBookSection.getRoot().setOnClickListener(callback3);
      this.rootLayout.setOnClickListener(callback1);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelAmountTextAmountVisible);
      ViewVisibilityKt.setVisible(this.titleText, amountVisible);
    }
    // The included sections run last so that their own pending changes are flushed in the same
    // pass.
    ViewDataBinding.executeBindingsOn(sectionOne);
    ViewDataBinding.executeBindingsOn(addressBookSection);
  }
  // callback impls
  @Override
  public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {

    // All three source ids behave the same way: they forward the click to the stored listener, and
    // an unknown id does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety

        // clickListener != null
        boolean clickListenerJavaLangObjectNull1 = false;
        // clickListener
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // With a null listener the click is ignored.
        clickListenerJavaLangObjectNull1 = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull1) {

          clickListener.onClick(callbackArg_0);
        }
        return;
      }
      case 3: {
          // localize variables for thread safety

          // clickListener != null
          boolean clickListenerJavaLangObjectNull = false;
          // clickListener
          android.view.View.OnClickListener clickListener = this.mClickListener;

          clickListenerJavaLangObjectNull = (clickListener) != (null);
          if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(callbackArg_0);
          }
          return;
      }
      case 1: {
          // localize variables for thread safety

          // clickListener != null
          boolean clickListenerJavaLangObjectNull = false;
          // clickListener
          android.view.View.OnClickListener clickListener = this.mClickListener;

          clickListenerJavaLangObjectNull = (clickListener) != (null);
          if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(callbackArg_0);
          }
          return;
      }
    }
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed on to both sections so that their LiveData observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    sectionOne.setLifecycleOwner(lifecycleOwner);
    addressBookSection.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setDebtorAccount(DebtorAccount DebtorAccount) {
    // The field is stored before its bit is set, so the pass that requestRebind schedules reads
    // the new account.
    this.mDebtorAccount = DebtorAccount;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x8 is tested by no mask in executeBindings, because onViewClicked reads the listener
      // at click time; the bit only keeps hasPendingBindings true until the next pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setViewModel(PaymentInitiationViewModel ViewModel) {
    // A new view model sets 0x10, so the next pass re-reads its amount LiveData and moves the
    // registration to it.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  /**
   * Receives changes from whatever LiveData sits in local field 0, which executeBindings sets to
   * the view model's amount text.
   */
  public final boolean onChangeErrorMessage(MutableLiveData<String> errorMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * No mask in executeBindings includes 0x2 or 0x4, so this bit and the one below only mark the
   * binding as pending until the next pass clears them.
   */
  public final boolean onChangeCreditorSection(IconTextBinding creditorSection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeFilledSection(AccountAmountBinding filledSection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
}
