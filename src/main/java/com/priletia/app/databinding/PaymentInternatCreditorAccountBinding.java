/*
 * Gives typed access to the internal creditor account layout's list and spinner and inflates that
 * layout through the data binding framework. Both inflate forms pass the parent and attach flag to
 * inflateInternal unchanged; the shorter form supplies the default binding component.
 */
package com.priletia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

public abstract class PaymentInternatCreditorAccountBinding
  extends ViewDataBinding
{
  @NonNull
  public final RecyclerView internalCreditorList;
  @NonNull
  public final FullPageSpinner spinner;
  
  public PaymentInternatCreditorAccountBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, FullPageSpinner paramFullPageSpinner)
  {
    super(paramObject, paramView, paramInt);
    this.internalCreditorList = paramRecyclerView;
    this.spinner = paramFullPageSpinner;
  }
  
  /**
   * With attach false the parent is used only for layout parameters and the caller adds the root
   * itself; with true the root is added to the parent during inflation.
   */
  @NonNull
  public static PaymentInternatCreditorAccountBinding inflate(@NonNull LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static PaymentInternatCreditorAccountBinding inflate(@NonNull LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (PaymentInternatCreditorAccountBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, AppResources.layout.payment_internat_creditor_account_layout, paramViewGroup, paramBoolean, paramObject);
  }
}
