/*
 * Binds one transaction object and a nullable expanded flag onto the rows of a card-operation
 * summary layout. setTransaction and setExpanded store their value, set a dirty bit and request a
 * rebind; executeBindings later takes and clears the dirty bits under the object lock, re-reads
 * only the data those bits call for, and pushes text and visibility onto the views. Most rows
 * follow one rule: a row shows its string and is visible only when that string is non-empty. The
 * account and debit-account rows also depend on the expanded flag, so a change of that flag alone
 * re-evaluates just those two rows.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.priletia.app.R;

public class CardDetailsBinding extends TransactionSummaryRowBinding {

    /**
     * There are no included layouts, so mapBindings in the constructor only resolves views from
     * the layout itself and from the id table below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; slots 31 to 38 come from this table,
     * and mapBindings fills the other slots from the layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_operation_limitIncrease, 31);
        sViewsWithIds.put(R.id.tv_CardOwnerName, 32);
        sViewsWithIds.put(R.id.tv_newCardOwnerName, 33);
        sViewsWithIds.put(R.id.divider_1, 34);
        sViewsWithIds.put(R.id.layout_operation_cancel, 35);
        sViewsWithIds.put(R.id.divider_0, 36);
        sViewsWithIds.put(R.id.default_layout, 37);
        sViewsWithIds.put(R.id.divider_2, 38);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * mapBindings fills an array of 39 slots, indexes 0 to 38, which the second constructor
     * unpacks by position.
     */
    public CardDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public CardDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which is why onFieldChange has nothing to handle;
        // each later argument is cast from a fixed slot, so the order here must match the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (com.priletia.app.ui.view.textview.MoneyView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (com.priletia.app.ui.view.textview.MoneyView) bindings[3]
            , (com.priletia.app.ui.view.textview.MoneyView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // The root and three container rows are kept in this class; executeBindings toggles the
        // containers at slots 14, 2 and 4 as whole rows.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping; the same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountView.setTag(null);
        this.dateText.setTag(null);
        this.payeeText.setTag(null);
        this.categoryText.setTag(null);
        this.referenceText.setTag(null);
        this.balanceText.setTag(null);
        this.typeText.setTag(null);
        this.channelText.setTag(null);
        this.accountText.setTag(null);
        this.dateTimeText.setTag(null);
        this.timeText.setTag(null);
        this.feeText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.extraText.setTag(null);
        this.extraValueText.setTag(null);
        this.debitView.setTag(null);
        this.creditView.setTag(null);
        this.debitLabel.setTag(null);
        this.creditLabel.setTag(null);
        this.referenceLabel.setTag(null);
        this.categoryLabel.setTag(null);
        this.noteLabel.setTag(null);
        this.statusLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind; until it runs, no view holds any transaction data.
        invalidateAll();
    }
    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x4; that bit lies inside both
     * the 0x7 and 0x5 masks in executeBindings, so a full rebind still covers every row.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x4 from invalidateAll, counts as pending; the lock keeps
        // this read consistent with setters that run on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2 only, so executeBindings skips the text block and recomputes just the account
     * and debit-account visibility; a null value binds as false.
     */
    public void setExpanded(@androidx.annotation.Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.alert.BR.expanded);
        super.requestRebind();
    }

    /**
     * Bit 0x1 lies in both the 0x7 and 0x5 masks, so every text and visibility is re-derived from
     * the new object; a null transaction leaves all strings null and hides every row whose
     * visibility depends on a string.
     */
    @Override
    public void setTransaction(com.priletia.app.oob.model.other.Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true only for the transaction and expanded ids; any other id leaves state unchanged
    // and reports false, so the caller can tell the variable does not belong to this layout.
    boolean variableSet = true;
    if (app.alert.BR.transaction == variableId) {
      setTransaction((com.priletia.app.oob.model.other.Transaction) variable);
    }
    else if (app.alert.BR.expanded == variableId) {
      setExpanded((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor declares 0), so no field change can
        // arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied to locals once, so the whole pass works from one fixed pair of
        // values.
        com.priletia.app.oob.model.other.Transaction transaction = this.transaction;
        // expanded is read as a Boolean and may be null; safeUnbox below handles that.
        java.lang.Boolean transactionExpanded = expanded;
        // Derived values start null or false; if a mask below does not match they keep these
        // defaults, but they are then not written to any view either, because each write sits
        // behind the same mask.
        java.lang.String transactionType = null;
        java.lang.String transactionSubtitle = null;
        java.lang.String transactionAmount = null;
        java.lang.String transactionCurrency = null;
        java.lang.String transactionDate = null;
        java.lang.String cancellationReasonText = null;
        java.lang.String transactionReference = null;
        java.lang.String transactionTypeDescription = null;
        java.lang.String transactionChannel = null;
        java.lang.String transactionAccount = null;
        java.lang.String transactionDebitAccount = null;
        java.lang.String transactionTime = null;
        java.lang.String transactionLabel = null;
        java.lang.String transactionValue = null;
        java.lang.String transactionExtra = null;
        java.lang.String transactionExtraValue = null;
        java.lang.String transactionNewPaymentLimit = null;
        java.lang.String transactionNewWithdrawalLimit = null;
        java.lang.String transactionDebitLabel = null;
        java.lang.String transactionCreditLabel = null;
        java.lang.String transactionReferenceLabel = null;
        java.lang.String transactionCategoryLabel = null;
        boolean hasType = false;
        boolean hasSubtitle = false;
        boolean hasAmount = false;
        boolean hasCancellationReason = false;
        boolean hasReference = false;
        boolean hasTypeDescription = false;
        boolean hasChannel = false;
        boolean hasTime = false;
        boolean hasLabel = false;
        boolean hasValue = false;
        boolean hasExtra = false;
        boolean hasExtraValue = false;
        boolean hasNewPaymentLimit = false;
        boolean hasNewWithdrawalLimit = false;
        boolean hasDebitLabel = false;
        boolean hasCreditLabel = false;
        boolean hasReferenceLabel = false;
        boolean hasCategoryLabel = false;
        boolean hasAccount = false;
        boolean hasDebitAccount = false;

        // Mask 0x7 matches a transaction change, an expanded change or a full rebind; the account
        // pair is recomputed on every one of them.
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 excludes 0x2, so toggling expanded alone never re-reads or rewrites the
            // text rows. Example: setExpanded(true) leaves dirtyFlags at 0x2, which passes 0x7 but
            // not 0x5.
            if ((dirtyFlags & 0x5L) != 0) {
                // Local to this block because it is only used to build the cancellation text and
                // its visibility flag.
                java.lang.String transactionCancellationReason = null;
                // With a null transaction every getter result stays null, and each has-flag below
                // comes out false.
                if (transaction != null) {
                    transactionNewPaymentLimit = transaction.getNewPaymentLimit();
                    transactionType = transaction.getType();
                    transactionCancellationReason = transaction.getCancellationReason();
                    transactionExtra = transaction.getText();
                    transactionTime = transaction.getExecutionDate();
                    transactionNewWithdrawalLimit = transaction.getNewWithdrawalLimit();
                    transactionCreditLabel = transaction.getCreditAccount();
                    transactionExtraValue = transaction.getNumberOfCheque();
                    transactionDebitLabel = transaction.getCreditorAccount();
                    transactionSubtitle = transaction.getBeneficiaryName();
                    transactionCurrency = transaction.getCurrency();
                    transactionDate = transaction.getExpirationDateVCC();
                    transactionTypeDescription = transaction.getChequeType();
                    transactionChannel = transaction.getNewEmailAddress();
                    transactionReferenceLabel = transaction.getRealCreditCardNumber();
                    transactionCategoryLabel = transaction.getBankingCard();
                    transactionValue = transaction.getMessage();
                    transactionLabel = transaction.getName();
                    transactionReference = transaction.getCardOwnerName();
                    transactionAmount = transaction.getAmount();
                }
                // The label and the reason are always joined with a space; a null reason is
                // concatenated as the text null, but hasCancellationReason is then false and the
                // row is hidden.
                cancellationReasonText = this.payeeText.getResources()
                        .getString(com.priletia.core.resources.R.string.oob_card_cancellation_reason) + " "
                        + transactionCancellationReason;
                // TextUtils.isEmpty treats null and the empty string alike, so a row is shown only
                // for a string of length one or more; whitespace-only text still counts as
                // present.
                hasNewPaymentLimit = !TextUtils.isEmpty(transactionNewPaymentLimit);
                hasType = !TextUtils.isEmpty(transactionType);
                hasCancellationReason = !TextUtils.isEmpty(transactionCancellationReason);
                hasExtra = !TextUtils.isEmpty(transactionExtra);
                hasTime = !TextUtils.isEmpty(transactionTime);
                hasNewWithdrawalLimit = !TextUtils.isEmpty(transactionNewWithdrawalLimit);
                hasCreditLabel = !TextUtils.isEmpty(transactionCreditLabel);
                hasExtraValue = !TextUtils.isEmpty(transactionExtraValue);
                hasDebitLabel = !TextUtils.isEmpty(transactionDebitLabel);
                hasSubtitle = !TextUtils.isEmpty(transactionSubtitle);
                hasTypeDescription = !TextUtils.isEmpty(transactionTypeDescription);
                hasChannel = !TextUtils.isEmpty(transactionChannel);
                hasReferenceLabel = !TextUtils.isEmpty(transactionReferenceLabel);
                hasCategoryLabel = !TextUtils.isEmpty(transactionCategoryLabel);
                hasValue = !TextUtils.isEmpty(transactionValue);
                hasLabel = !TextUtils.isEmpty(transactionLabel);
                hasReference = !TextUtils.isEmpty(transactionReference);
                hasAmount = !TextUtils.isEmpty(transactionAmount);
            }
            // Read outside the 0x5 block because the visibility of the account rows also hinges on
            // the expanded flag and must be recomputed when only 0x2 is set.
            if (transaction != null) {
                transactionAccount = transaction.getAccount();
                transactionDebitAccount = transaction.getDebitAccount();
            }
            hasAccount = !TextUtils.isEmpty(transactionAccount);
            hasDebitAccount = !TextUtils.isEmpty(transactionDebitAccount);
            // 0x40 / 0x20: account present or not; 0x10 / 0x8: debit account present or not
            dirtyFlags |= hasAccount ? 0x40L : 0x20L;
            // These derived bits exist only in the local copy; they steer the branches below and
            // are never stored back into mDirtyFlags.
            dirtyFlags |= hasDebitAccount ? 0x10L : 0x8L;
        }
        // Both default to false, so when neither 0x40 nor 0x10 is set, the expanded flag is not
        // unboxed at all.
        boolean expandedValue = false;
        boolean collapsedValue = false;
        // 0x50 is 0x40 or 0x10, so the flag is read only if at least one account string is
        // present. Example: account present and debit account empty give bits 0x40 and 0x8, so
        // expandedValue is read while collapsedValue stays false.
        if ((dirtyFlags & 0x50L) != 0) {
            expandedValue = safeUnbox(transactionExpanded);
            // collapsedValue is computed only when a debit account exists; otherwise it stays
            // false, which debitAccountVisible would come to anyway.
            if ((dirtyFlags & 0x10L) != 0) {
                collapsedValue = !expandedValue;
            }
        }
        // the account is shown when expanded, the debit account when collapsed
        boolean accountVisible = false;
        boolean debitAccountVisible = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing string keeps its row hidden whatever the expanded state.
            accountVisible = hasAccount ? expandedValue : false;
            debitAccountVisible = hasDebitAccount ? collapsedValue : false;
        }
        // Covers the text rows and three container rows; the containers at slots 14, 2 and 4
        // follow the amount, the new payment limit and the new withdrawal limit.
        if ((dirtyFlags & 0x5L) != 0) {
            ui.views.ViewVisibilityKt.setVisible(this.mboundView14, hasAmount);
            ui.views.ViewVisibilityKt.setVisible(this.mboundView2, hasNewPaymentLimit);
            ui.views.ViewVisibilityKt.setVisible(this.mboundView4, hasNewWithdrawalLimit);
            // The type string feeds both titleText and categoryText, but only categoryText gets a
            // visibility tied to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, transactionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, transactionSubtitle);
            ui.views.ViewVisibilityKt.setVisible(this.subtitleText, hasSubtitle);
            // The label adapter combines currency and amount; amountView has no visibility call of
            // its own, and its container at slot 14 is hidden instead.
            adapter.LabelBindingAdapter.setLabel(this.amountView, transactionCurrency, transactionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, transactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeText, cancellationReasonText);
            ui.views.ViewVisibilityKt.setVisible(this.payeeText, hasCancellationReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, transactionType);
            ui.views.ViewVisibilityKt.setVisible(this.categoryText, hasType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceText, transactionReference);
            ui.views.ViewVisibilityKt.setVisible(this.referenceText, hasReference);
            // The card owner name goes to two views, which are hidden together when it is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, transactionReference);
            ui.views.ViewVisibilityKt.setVisible(this.balanceText, hasReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, transactionTypeDescription);
            ui.views.ViewVisibilityKt.setVisible(this.typeText, hasTypeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelText, transactionChannel);
            ui.views.ViewVisibilityKt.setVisible(this.channelText, hasChannel);
            // The account texts are written here, but their visibility is set in the 0x7 block
            // below, so it can change without rewriting the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, transactionAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeText, transactionDebitAccount);
            // The execution date goes to three views, which share one visibility flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, transactionTime);
            ui.views.ViewVisibilityKt.setVisible(this.timeText, hasTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, transactionTime);
            ui.views.ViewVisibilityKt.setVisible(this.feeText, hasTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, transactionTime);
            ui.views.ViewVisibilityKt.setVisible(this.countText, hasTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, transactionLabel);
            ui.views.ViewVisibilityKt.setVisible(this.labelText, hasLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, transactionValue);
            ui.views.ViewVisibilityKt.setVisible(this.valueText, hasValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, transactionExtra);
            ui.views.ViewVisibilityKt.setVisible(this.extraText, hasExtra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraValueText, transactionExtraValue);
            ui.views.ViewVisibilityKt.setVisible(this.extraValueText, hasExtraValue);
            // The same currency is applied to the payment-limit and withdrawal-limit labels as to
            // the amount.
            adapter.LabelBindingAdapter.setLabel(this.debitView, transactionCurrency, transactionNewPaymentLimit);
            adapter.LabelBindingAdapter.setLabel(this.creditView, transactionCurrency, transactionNewWithdrawalLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debitLabel, transactionDebitLabel);
            ui.views.ViewVisibilityKt.setVisible(this.debitLabel, hasDebitLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditLabel, transactionCreditLabel);
            ui.views.ViewVisibilityKt.setVisible(this.creditLabel, hasCreditLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceLabel, transactionReferenceLabel);
            ui.views.ViewVisibilityKt.setVisible(this.referenceLabel, hasReferenceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryLabel, transactionCategoryLabel);
            ui.views.ViewVisibilityKt.setVisible(this.categoryLabel, hasCategoryLabel);
            // The banking card string is written to three views, which share one visibility flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteLabel, transactionCategoryLabel);
            ui.views.ViewVisibilityKt.setVisible(this.noteLabel, hasCategoryLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, transactionCategoryLabel);
            ui.views.ViewVisibilityKt.setVisible(this.statusLabel, hasCategoryLabel);
        }
        // Runs whenever the 0x5 block does and also on an expanded-only change, which is how the
        // two account rows respond to expanding and collapsing.
        if ((dirtyFlags & 0x7L) != 0) {
            ui.views.ViewVisibilityKt.setVisible(this.accountText, accountVisible);
            ui.views.ViewVisibilityKt.setVisible(this.dateTimeText, debitAccountVisible);
        }
    }
    // dirty flag bits: 0x1 transaction, 0x2 expanded, 0x4 full rebind, 0x8-0x40 computed during binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
