/*
 * Binds the loading flag and the loan summary onto the header views. Each setter stores its value,
 * ORs its bit into the dirty flags, notifies property observers and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views whose
 * inputs changed. The loading flag decides whether the repayment text or the progress indicator
 * shows. The summary supplies the repayment line and the superscript booked balance on the name
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priletia.app.AppResources;

import loan.Loan;
import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class TbrHeaderBindingImpl extends TbrHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tbr_header is found by id. Slots 0 to 3 are filled by mapBindings from binding tags
        // on those views, which the constructor then clears.
        sViewsWithIds.put(AppResources.id.tbr_header, 4);
    }

    @NonNull
    public final TextView repaymentText;
    // 0x1: loading changed, 0x2: loan summary changed, 0x4: everything invalidated
    public long mDirtyFlags = -1L;

    public TbrHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the name text, indicator and repayment text at 1 to 3, and
        // the header at 4.
        this(bindingComponent, root, mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TbrHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2], (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[4] );
        this.repaymentText = (TextView) bindings[3];
        this.repaymentText.setTag( null );
        this.loadingIndicator.setTag( null );
        this.nameText.setTag( null );
        this.rootLayout.setTag( null );
        setRootTag( root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone hits both masks tested in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are
            // both non-zero), so the next pass rewrites every bound view.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 93 and 61 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type makes the cast throw ClassCastException, and any other id returns false with
        // nothing changed.
        if (93 == variableId) {
            setLoading( (java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setLoanSummary( (loan.Loan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The value is stored before its dirty bit is raised, so a pass that picks up the bit
        // reads this value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear of the change, then a binding pass is
        // scheduled.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLoanSummary(@Nullable loan.Loan LoanSummary) {
        this.mLoanSummary = LoanSummary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore raises its bit again and gets another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean loading = mLoading;
        Loan loanSummary = mLoanSummary;
        boolean loadingUnboxed = false;
        java.lang.String repaymentString = null;
        java.lang.String loanSummaryFormattedBookedBalance;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null flag into false. With no loading value, the repayment text
            // shows and the indicator hides.
            loadingUnboxed = ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String loanSummaryFormattedInitialBalance;
            if (loanSummary != null) {
                repaymentString = loanSummary.getFormattedAmountRepaid();
                loanSummaryFormattedBookedBalance = loanSummary.getFormattedBookedBalance();
                loanSummaryFormattedInitialBalance = loanSummary.getFormattedInitialBalance();
            }
            else {
                loanSummaryFormattedBookedBalance = null;
                loanSummaryFormattedInitialBalance = null;
            }
            // Java concatenation writes a null part as the word null, so with no summary the text
            // reads null repaid of null. With a summary it is the repaid amount, then " repaid of
            // ", then the initial balance.
            repaymentString = repaymentString + " repaid of " + loanSummaryFormattedInitialBalance;
        }
        else {
            // Java needs this variable assigned on every path. The value is never used, because
            // the text update below tests the same 0x6 mask.
            loanSummaryFormattedBookedBalance = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Both views take their visibility from the same unboxed flag; the text shows when not loading.
            ViewVisibilityKt.setVisible(this.repaymentText, !loadingUnboxed);
            ViewVisibilityKt.setVisible(this.loadingIndicator, loadingUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A setLoading call alone leaves flags at 0x1, which skips this block, so both texts
            // keep their last values. Only the summary bit or a full invalidation rewrites them.
            TextViewBindingAdapter.setText(this.repaymentText, repaymentString);
            TextViewUtilsKt.setSuperscriptText(this.nameText, loanSummaryFormattedBookedBalance);
        }
    }
}
