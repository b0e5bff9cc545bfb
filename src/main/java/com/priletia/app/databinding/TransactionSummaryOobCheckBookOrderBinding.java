/*
 * Gives typed access to the checkbook order transaction summary layout, four text views and a
 * divider, and declares a transaction variable whose setter a subclass implements. The static
 * inflate methods pass the parent and attach flag to inflateInternal, the shorter one with the
 * default binding component.
 */
package com.priletia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.oob.model.credit.france.OobCheckBookOrderTransaction;

public abstract class TransactionSummaryOobCheckBookOrderBinding
  extends ViewDataBinding
{
  @NonNull
  public final TextView chequeType;
  @NonNull
  public final View divider1;
  @NonNull
  public final TextView debitAccount;
  @NonNull
  public final TextView numberOfCheque;
  @NonNull
  public final TextView type;
  /**
   * Last transaction given to setTransaction; null until set.
   */
  public OobCheckBookOrderTransaction mTransaction;
  
  /**
   * The divider comes first, then the text views in cheque type, debit account, number of cheques,
   * type order, which callers must follow.
   */
  public TransactionSummaryOobCheckBookOrderBinding(Object paramObject, View paramView, int paramInt, View paramView1, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4)
  {
    super(paramObject, paramView, paramInt);
    this.divider1 = paramView1;
    this.chequeType = paramTextView1;
    this.debitAccount = paramTextView2;
    this.numberOfCheque = paramTextView3;
    this.type = paramTextView4;
  }
  
  @NonNull
  public static TransactionSummaryOobCheckBookOrderBinding inflate(@NonNull LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Delegates with the default binding component, so the result matches the four-argument form
    // called with that component.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static TransactionSummaryOobCheckBookOrderBinding inflate(@NonNull LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (TransactionSummaryOobCheckBookOrderBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, AppResources.layout.transaction_summary_oob_check_book_order_layout, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setTransaction(OobCheckBookOrderTransaction paramOobCheckBookOrderTransaction);
}
