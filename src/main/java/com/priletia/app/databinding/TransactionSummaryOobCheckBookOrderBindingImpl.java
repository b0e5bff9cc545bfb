/*
 * Implements the checkbook order summary binding: setTransaction stores the transaction, sets
 * dirty bit 1 and requests a rebind, and executeBindings copies its type, cheque count, debit
 * account and cheque type into the four text views. Bit 2, set by invalidateAll, forces the same
 * copy, so the views are first filled after the constructor invalidates. No fields are observed,
 * so later changes inside the transaction object appear only after setTransaction or invalidateAll
 * is called again.
 */
package com.priletia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priletia.app.AppResources;
import com.priletia.app.oob.model.credit.france.OobCheckBookOrderTransaction;

public class TransactionSummaryOobCheckBookOrderBindingImpl
  extends TransactionSummaryOobCheckBookOrderBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static
  {
    IncludedLayouts localIncludedLayouts = null;
    sIncludes = localIncludedLayouts;
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // Only the divider has an id; slots 1 to 4 are the text views located by binding tags and slot
    // 0 is the root.
    localSparseIntArray.put(AppResources.id.divider_1, 5);
  }
  
  public TransactionSummaryOobCheckBookOrderBindingImpl(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }
  
  public TransactionSummaryOobCheckBookOrderBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 1 is type, 2 debit account, 3 number of cheques and 4 cheque type, reordered here to
    // match the parent constructor's arguments.
    super(paramDataBindingComponent, paramView, 0, (View)paramArrayOfObject[5], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[1]);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    this.chequeType.setTag(null);
    this.debitAccount.setTag(null);
    this.numberOfCheque.setTag(null);
    this.type.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the transaction id is accepted; any other id returns false and leaves the binding
    // untouched.
    if (app.alert.BR.transaction == variableId) {
      setTransaction((OobCheckBookOrderTransaction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  

  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    OobCheckBookOrderTransaction localOobCheckBookOrderTransaction = this.mTransaction;
    // Mask 0x3 joins the transaction and full-refresh bits; either one, for example flags of 1
    // after setTransaction, makes l nonzero and rewrites all four views.
    long l = l1 & 0x3;
    String str1 = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    // With a null transaction the four strings stay null, so the views are cleared rather than
    // left showing old text.
    if ((l != 0L) && (localOobCheckBookOrderTransaction != null))
    {
      str1 = localOobCheckBookOrderTransaction.getType();
      str2 = localOobCheckBookOrderTransaction.getNumberOfCheque();
      str3 = localOobCheckBookOrderTransaction.getDebitAccount();
      str4 = localOobCheckBookOrderTransaction.getChequeType();
    }
    if (l != 0L)
    {
      TextViewBindingAdapter.setText(this.chequeType, str4);
      // Unlike the other three views, this one bypasses TextViewBindingAdapter and calls setText
      // on the view directly.
      this.debitAccount.setText(str3);
      TextViewBindingAdapter.setText(this.numberOfCheque, str2);
      TextViewBindingAdapter.setText(this.type, str1);
    }
  }
  
  @Override
  public void setTransaction(OobCheckBookOrderTransaction paramOobCheckBookOrderTransaction)
  {
    this.mTransaction = paramOobCheckBookOrderTransaction;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
}
