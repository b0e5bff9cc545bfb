/*
 * Binds the payment summary screen from a view model and a reward flag. Each setter stores its
 * value, raises one dirty bit and schedules a rebind. executeBindings swaps the bits out under the
 * lock, then raises higher bits that exist only within that call to choose which getters to read,
 * based on whether the feature is enabled and whether the account is valid. View model changes
 * refresh most views through text, balance and visibility adapters, while reward changes refresh
 * only the legacy balance and product name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.priletia.app.R;
import com.priletia.app.ui.view.Spinner;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;
import com.priletia.shared.payments.model.Content;
import com.priletia.shared.payments.model.DebtorAccount;
import com.priletia.shared.payments.model.SignObjectsResponse;
import app.payments.creditors.ViewBindingsKt;
import payments.viewmodel.PaymentSummaryViewModel;
import ui.views.ViewVisibilityKt;

public class PaymentSummaryBindingImpl2 extends PaymentSummaryBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids for the 31 views found by id, slots 9 to 39; slots 0 to 8 are found by layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 is the reward flag, 0x2 the view model and 0x4 a full refresh; all bits are set
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.spinner, 9);
        sViewsWithIds.put(R.id.summery_scroll_view, 10);
        sViewsWithIds.put(R.id.summery_content_view, 11);
        sViewsWithIds.put(R.id.layout_debtor, 12);
        sViewsWithIds.put(R.id.summery_from, 13);
        sViewsWithIds.put(R.id.layout_creditor, 14);
        sViewsWithIds.put(R.id.summery_to, 15);
        sViewsWithIds.put(R.id.summery_divider_0, 16);
        sViewsWithIds.put(R.id.layout_amount, 17);
        sViewsWithIds.put(R.id.summery_amount_label, 18);
        sViewsWithIds.put(R.id.summery_currency, 19);
        sViewsWithIds.put(R.id.summery_amt_view, 20);
        sViewsWithIds.put(R.id.summery_divider_1, 21);
        sViewsWithIds.put(R.id.layout_acc_type, 22);
        sViewsWithIds.put(R.id.summery_type_label, 23);
        sViewsWithIds.put(R.id.summery_type_value, 24);
        sViewsWithIds.put(R.id.summery_divider_2, 25);
        sViewsWithIds.put(R.id.layout_date, 26);
        sViewsWithIds.put(R.id.summery_date_label, 27);
        sViewsWithIds.put(R.id.summery_date_info_icon, 28);
        sViewsWithIds.put(R.id.summery_date_value, 29);
        sViewsWithIds.put(R.id.summery_divider_3, 30);
        sViewsWithIds.put(R.id.layout_end_date, 31);
        sViewsWithIds.put(R.id.summery_end_date_label, 32);
        sViewsWithIds.put(R.id.summery_end_date_value, 33);
        sViewsWithIds.put(R.id.summery_divider_4, 34);
        sViewsWithIds.put(R.id.layout_description, 35);
        sViewsWithIds.put(R.id.summery_desc_label, 36);
        sViewsWithIds.put(R.id.summery_desc_value, 37);
        sViewsWithIds.put(R.id.beneficiary_page_submit_button_divider, 38);
        sViewsWithIds.put(R.id.btn_confirm, 39);
    }

    public PaymentSummaryBindingImpl2(DataBindingComponent bindingComponent, @NonNull View view) {
        // Scans the root into a 40-slot array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, includes, sViewsWithIds));
    }

    public PaymentSummaryBindingImpl2(DataBindingComponent root, View bindings, Object[] objects) {
        // Slot order must match the parent's parameter order, and the 0 means no observed child
        // fields, which fits onFieldChange always returning false.
        super(root, bindings, 0, (View) objects[38], (MaterialButton) objects[39], (LinearLayout) objects[22], (ConstraintLayout) objects[17], (ConstraintLayout) objects[14], (ConstraintLayout) objects[26], (ConstraintLayout) objects[12], (LinearLayout) objects[35], (ConstraintLayout) objects[31], (Spinner) objects[9], (AppCompatTextView) objects[18], (MoneyView) objects[20], (ConstraintLayout) objects[11], (MoneyView) objects[6], (AppCompatTextView) objects[5], (IBanView) objects[8], (AppCompatTextView) objects[7], (AppCompatTextView) objects[19], (AppCompatImageView) objects[28], (AppCompatTextView) objects[27], (AppCompatTextView) objects[29], (MoneyView) objects[2], (AppCompatTextView) objects[1], (IBanView) objects[4], (AppCompatTextView) objects[3], (AppCompatTextView) objects[36], (AppCompatTextView) objects[37], (View) objects[16], (View) objects[21], (View) objects[25], (View) objects[30], (View) objects[34], (AppCompatTextView) objects[32], (AppCompatTextView) objects[33], (AppCompatTextView) objects[13], (NestedScrollView) objects[10], (AppCompatTextView) objects[15], (AppCompatTextView) objects[23], (AppCompatTextView) objects[24]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Slots 0 to 8 are the tag-located views, so their tags are cleared once they have been
        // mapped.
        this.rootLayout.setTag(null);
        this.feeValue.setTag(null);
        this.bankLabel.setTag(null);
        this.ibanView.setTag(null);
        this.dateLabel.setTag(null);
        this.totalValue.setTag(null);
        this.recipientLabel.setTag(null);
        this.recipientIban.setTag(null);
        this.purposeLabel.setTag(null);
        setRootTag(bindings);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside both masks 0x7 and 0x6 used in executeBindings, so a full
            // refresh rebinds every bound view.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model can be set by variable id; the reward flag has to go through
    // setRewardEnabled.
    if (app.alert.BR.viewModel == variableId) {
      setViewModel((PaymentSummaryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setRewardEnabled(final Boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;

        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }

        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final PaymentSummaryViewModel paymentSummaryViewModel) {
        this.viewModel = paymentSummaryViewModel;

        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }

        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both fields are read once into locals, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        final Boolean rewardEnabled = this.rewardEnabled;
        final PaymentSummaryViewModel viewModel = this.viewModel;

        boolean rewardEnabledValue = false;
        boolean featureDisabled = false;
        boolean featureEnabled = false;
        boolean validAccount = false;
        String accountLabel = null;
        String beneficiaryLastname = null;
        String productName = null;
        String recipientName = null;
        DebtorAccount debtorAccount = null;
        DebtorAccount creditorAccount = null;
        SignObjectsResponse signObjectsResponse = null;
        String recipientAccountNumber = null;
        DebtorAccount debitAccount = null;
        String debtorName = null;
        String subtype = null;

        // Any of the three bits triggers the legacy debtor account read; a reward-only change
        // (0x1) reads debtorAccount and productName but skips the 0x6 block.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // A null reward flag is treated as false.
            rewardEnabledValue = ViewDataBinding.safeUnbox(rewardEnabled);
            if (viewModel != null) {
                debtorAccount = viewModel.getDebtorAccount();
            }
            if (debtorAccount != null) {
                productName = debtorAccount.getProductName();
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                Content content = null;
                if (viewModel != null) {
                    recipientName = viewModel.getRecipientName();
                    featureEnabled = viewModel.isFeatureEnabled();
                    validAccount = viewModel.hasValidAccount();
                    content = viewModel.getContent();
                    signObjectsResponse = viewModel.getSignObjectsResponse();
                    recipientAccountNumber = viewModel.getRecipientAccountNumber();
                }
                if ((dirtyFlags & 0x6L) != 0x0L) {
                    // 86080 is 0x15040, raising 0x40, 0x1000 and 0x10000 so the debit account
                    // number and the creditor number and subtype checks run; 43040 is 0xA820,
                    // whose 0x20 instead pulls the debtor number from the sign response.
                    dirtyFlags |= (featureEnabled ? 86080L : 43040L);
                }
                if ((dirtyFlags & 0x6L) != 0x0L) {
                    // Bit 0x10 lets the account details product name be read further down.
                    dirtyFlags |= (validAccount ? 0x10L : 0x8L);
                }
                featureDisabled = !featureEnabled;
                if (content != null) {
                    debitAccount = content.getDebitAccount();
                    creditorAccount = content.getCreditAccount();
                }
                SignObjectsResponse.PaymentTransactionInfo paymentTransactionInfo = null;
                if (signObjectsResponse != null) {
                    paymentTransactionInfo = signObjectsResponse.getPaymentTransactionInfo();
                }
                if (debitAccount != null) {
                    subtype = debitAccount.getSubtype();
                    accountLabel = debitAccount.getAccountLabel();
                }
                beneficiaryLastname = creditorAccount != null ? creditorAccount.getBeneficiaryLastname() : null;
                if (paymentTransactionInfo != null) {
                    debtorName = paymentTransactionInfo.getDebtorName();
                }
            }
        }

        String debtorAccountNumber = null;
        // Reached only when the feature is off, through bit 0x20.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            SignObjectsResponse.PaymentTransactionInfo paymentTransactionInfo = null;
            if (signObjectsResponse != null) {
                paymentTransactionInfo = signObjectsResponse.getPaymentTransactionInfo();
            }
            if (paymentTransactionInfo != null) {
                debtorAccountNumber = paymentTransactionInfo.getDebtorAccountNumber();
            }
        }
        String debitAccountNumber = (dirtyFlags & 0x40L) != 0x0L && debitAccount != null ? debitAccount.getAccountNumber() : null;
        boolean creditorNumberMissing = (dirtyFlags & 0x1000L) != 0x0L
                && (creditorAccount != null ? creditorAccount.getAccountNumber() : null) == null;
        boolean creditorHasSubtype = (dirtyFlags & 0x10000L) != 0x0L
                && (creditorAccount != null ? creditorAccount.getSubtype() : null) != null;
        // With the feature on, the debit account number replaces the transaction one; with it off,
        // the creditor number counts as missing and the subtype as absent.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            if (featureEnabled) {
                debtorAccountNumber = debitAccountNumber;
            }
            if (!featureEnabled) {
                creditorNumberMissing = true;
            }
            if (!featureEnabled) {
                creditorHasSubtype = false;
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                // Bit 0x80 marks the no-subtype case, which selects the fallback visibility rule
                // below.
                dirtyFlags |= (creditorHasSubtype ? 0x100L : 0x80L);
            }
        } else {
            // Without 0x6 none of these values are bound below, so they are simply reset.
            creditorNumberMissing = false;
            creditorHasSubtype = false;
            debtorAccountNumber = null;
        }

        boolean noSubtypeFallback = false;
        if ((dirtyFlags & 0x80L) != 0x0L) {
            noSubtypeFallback = !featureEnabled;
            // Bit 0x400 is raised only when the feature is off and triggers a fresh validity read.
            dirtyFlags |= (!featureEnabled ? 0x400L : 0x200L);
        }
        if ((dirtyFlags & 0x400L) != 0x0L) {
            if (viewModel != null) {
                // Validity is read again for the fallback case, and the result feeds
                // showCreditProduct.
                validAccount = viewModel.hasValidAccount();
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                dirtyFlags |= (validAccount ? 0x10L : 0x8L);
            }
        }

        // visible when the creditor has a subtype, otherwise only without the feature and with a valid account
        boolean showCreditProduct = false;
        // Example: with the feature off, creditorHasSubtype is false and 0x80 is set, so the label
        // shows exactly when the account is valid; with the feature on and no creditor subtype,
        // noSubtypeFallback stays false and the label is hidden.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            showCreditProduct = creditorHasSubtype
                    || ((dirtyFlags & 0x80L) != 0x0L && noSubtypeFallback && validAccount);
        }

        String detailsProductName = null;
        // Bit 0x10 was raised only for a valid account, so an invalid account never reads the
        // details.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            DebtorAccount accountDetails = null;
            if (viewModel != null) {
                accountDetails = viewModel.getAccountDetails();
            }
            if (accountDetails != null) {
                detailsProductName = accountDetails.getProductName();
            }
        }
        // Null unless the view model changed and the account is valid.
        String creditProductName = (dirtyFlags & 0x6L) != 0x0L && validAccount ? detailsProductName : null;

        // dateLabel and recipientLabel each receive two text adapters in sequence, so the order of
        // these calls is kept.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            ViewBindingsKt.bindBalance(this.feeValue, creditorAccount);
            TextViewBindingAdapter.setText(this.bankLabel, recipientName);
            // The flag passed with the recipient number is creditorNumberMissing, which is forced
            // true when the feature is off.
            ViewBindingsKt.setFormattedText(this.ibanView, recipientAccountNumber, creditorNumberMissing);
            ViewBindingsKt.setTranslatedText(this.dateLabel, creditProductName);
            ViewBindingsKt.setTextForNewApi(this.dateLabel, beneficiaryLastname);
            ViewVisibilityKt.setVisible(this.dateLabel, showCreditProduct);
            ViewBindingsKt.bindBalance(this.totalValue, debitAccount);
            ViewBindingsKt.setTextForNewApi(this.recipientLabel, subtype);
            ViewBindingsKt.setTextForLegacyApi(this.recipientLabel, debtorName);
            // featureDisabled, the inverse of featureEnabled, is passed with the debtor number.
            ViewBindingsKt.setFormattedText(this.recipientIban, debtorAccountNumber, featureDisabled);
            ViewBindingsKt.setTextForNewApi(this.purposeLabel, accountLabel);
        }
        // Also runs on reward-only changes, pairing the legacy debtor account values with the
        // unboxed reward flag.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            ViewBindingsKt.bindLegacyBalance(this.totalValue, debtorAccount, rewardEnabledValue);
            ViewBindingsKt.bindTextWithTranslation(this.purposeLabel, productName, rewardEnabledValue);
        }
    }
}
