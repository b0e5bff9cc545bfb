/*
 * Binds a debtor account section that shows an empty or a filled nested section, depending on
 * whether an account is set. It adds a title built from the view model's debtor name message when
 * that message has a value. Clicks on either section or the root are routed to one listener.
 * Setters set bits in mDirtyFlags and request a rebind; executeBindings uses those bits to choose
 * which views to touch, then runs the two nested bindings. The debtor name LiveData in local field
 * 0 and the nested bindings in fields 1 and 2 report changes through onFieldChange.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priletia.core.resources.ResourceIds;
import com.priletia.shared.payments.model.DebtorAccount;

import ui.views.ViewVisibilityKt;
import app.ui.click.IndexedClickListener;
import app.util.AppUtils;
import payments.viewmodel.PaymentInitiationViewModel;

public class DebtorAccountBinding extends AbstractDebtorAccountBinding implements IndexedClickListener.ClickCallback {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
        // The root includes two layouts whose bindings land in slots 2 and 3. The divider is found
        // by id into slot 4.
        sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"view_debtor_empty_section", "view_debtor_filled_section"},
            new int[] {2, 3},
            new int[] {com.priletia.app.AppResources.layout.view_debtor_empty_section,
                com.priletia.app.AppResources.layout.view_debtor_filled_section});
        sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.priletia.app.AppResources.id.divider, 4);
    }

  @NonNull
  public final ConstraintLayout rootLayout;

  public final View.OnClickListener emptySectionClickListener;

  public final View.OnClickListener filledSectionClickListener;

  public final View.OnClickListener rootClickListener;

  public DebtorAccountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DebtorAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[4]
        , (DebtorAccountSelectBinding) bindings[2]
        , (DebtorAccountItemBinding2) bindings[3]
        );
    this.titleText.setTag(null);
    setContainedBinding(this.emptySection);
    setContainedBinding(this.filledSection);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Each listener carries a fixed source id that onViewClicked receives back: 2 for the empty
    // section, 3 for the filled section and 1 for the root.
    emptySectionClickListener = new IndexedClickListener(this, 2);
    filledSectionClickListener = new IndexedClickListener(this, 3);
    rootClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the refresh bit, which is part of every mask in executeBindings. The first
        // pass therefore writes all views and attaches the click listeners. The nested bindings
        // are invalidated too, so they also redraw fully.
        mDirtyFlags = 0x40L;
    }
    emptySection.invalidateAll();
    filledSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (emptySection.hasPendingBindings()) {
        return true;
    }
    if (filledSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 29, 60 and 74 map to account, click listener and view model. Each setter passes the same
    // id to notifyPropertyChanged.
    if (29 == variableId) {
      setAccount((DebtorAccount) variable);
    } else if (60 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else if (74 == variableId) {
      setViewModel((PaymentInitiationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccount(DebtorAccount Account) {
    this.mAccount = Account;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setViewModel(PaymentInitiationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  /**
   * Passes the owner down, so the nested bindings observe their own LiveData under the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptySection.setLifecycleOwner(lifecycleOwner);
    filledSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDebtorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeEmptySection((DebtorAccountSelectBinding) object, fieldId);
      case 2 :
        return onChangeFilledSection((DebtorAccountItemBinding2) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets this binding's bit. Other property ids from the nested binding return
   * false and do not mark it dirty.
   */
  public final boolean onChangeEmptySection(DebtorAccountSelectBinding EmptySection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  public final boolean onChangeFilledSection(DebtorAccountItemBinding2 FilledSection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  /**
   * Runs when the registered debtor name LiveData changes. Bit 0x1 makes the 0x61 mask in
   * executeBindings match, so the title is rebuilt.
   */
  public final boolean onChangeDebtorName(androidx.lifecycle.MutableLiveData<java.lang.String> DebtorName, int fieldId) {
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    DebtorAccount account = mAccount;
    PaymentInitiationViewModel viewModel = mViewModel;
    boolean debtorNameMessageNotNull = true;
    boolean hasDebtorName = false;
    boolean accountNotNull;
    boolean accountNull;

    // Mask 0x48 combines the account bit and the refresh bit. Both results stay false when neither
    // bit is set, but they are read only under the same mask.
    if ((dirtyFlags & 0x48L) != 0) {
      accountNotNull = account != null;
      accountNull = account == null;
    } else {
      accountNull = false;
      accountNotNull = false;
    }
    // Mask 0x61 covers the debtor name LiveData, the view model and the refresh bit. Any one of
    // them means the message must be read again.
    long debtorNameDirtyFlags = dirtyFlags & 0x61L;
    SpannableString noText = null;
    java.lang.String debtorNameMessageGetValue;
    if (debtorNameDirtyFlags != 0) {
      androidx.lifecycle.LiveData debtorNameMessage;
      if (viewModel != null) {
        debtorNameMessage = viewModel.getDebtorNameMessage();
      } else {
        debtorNameMessage = null;
      }
      // Points local field 0 at the current LiveData, or at none, so later value changes arrive
      // through onChangeDebtorName.
      updateLiveDataRegistration(0, debtorNameMessage);
      if (debtorNameMessage != null) {
        debtorNameMessageGetValue = (java.lang.String) debtorNameMessage.getValue();
      } else {
        debtorNameMessageGetValue = null;
      }
      if (debtorNameMessageGetValue == null) {
        debtorNameMessageNotNull = false;
      }
      if (debtorNameDirtyFlags != 0) {
        // Records whether the message is null as bit 0x80 or 0x100, in the local copy only. The
        // stored mDirtyFlags is not touched.
        if (debtorNameMessageNotNull) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      hasDebtorName = debtorNameMessageNotNull;
    } else {
      debtorNameMessageGetValue = null;
    }
    // The icon text is built only when the message is non-null. Example: setViewModel sets 0x20,
    // so 0x61 matches; if the message holds a string, 0x100 is added, AppUtils.buildIconText
    // combines it with the field_error_icon drawable, and the title gets the result with
    // setVisible true.
    SpannableString iconText = (dirtyFlags & 0x100L) != 0
        ? AppUtils.buildIconText(debtorNameMessageGetValue,
            Integer.valueOf(ResourceIds.drawable.field_error_icon), getRoot().getContext())
        : null;
    long titleDirtyFlags = 0x61L & dirtyFlags;
    // When the message is null, hasDebtorName stays false, so the title gets null text and
    // setVisible receives false.
    SpannableString titleTextValue = titleDirtyFlags != 0 && hasDebtorName ? iconText : noText;
    if (titleDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleTextValue);
      ViewVisibilityKt.setVisible(this.titleText, hasDebtorName);
    }
    // Listeners are attached only on a full refresh, since the listener fields are final and never
    // change.
    if ((dirtyFlags & 0x40L) != 0) {
      this.emptySection.getRoot().setOnClickListener(emptySectionClickListener);
      this.filledSection.getRoot().setOnClickListener(filledSectionClickListener);
      this.rootLayout.setOnClickListener(rootClickListener);
    }
    // accountNull and accountNotNull are opposites here, so setVisible gets true for exactly one
    // of the two sections.
    if ((dirtyFlags & 0x48L) != 0) {
      ViewVisibilityKt.setVisible(this.emptySection.getRoot(), accountNull);
      ViewVisibilityKt.setVisible(this.filledSection.getRoot(), accountNotNull);
    }
    // Runs the nested bindings' pending work inside this pass, which is why hasPendingBindings
    // also checks them.
    executeBindingsOn(emptySection);
    executeBindingsOn(filledSection);
  }

  /**
   * All three listeners end here and forward the clicked view to the same mClickListener. While
   * that field is null, clicks do nothing.
   */
  @Override
  public final void onViewClicked(int sourceId, android.view.View view) {
    // only the listeners created with ids 1 to 3 are handled
    if (sourceId < 1 || sourceId > 3) {
      return;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    if (clickListener != null) {
      clickListener.onClick(view);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.debtorNameMessage
      flag 1 (0x2L): emptySection
      flag 2 (0x4L): filledSection
      flag 3 (0x8L): account
      flag 4 (0x10L): clickListener
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): debtorNameMessage value == null
      flag 8 (0x100L): debtorNameMessage value != null
    flag mapping end*/
}
