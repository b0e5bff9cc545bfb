/*
 * Binds an already inflated view to the payment alphabet index layout, exposing its root layout,
 * its index text view and a title variable whose setter a subclass implements. Both static entry
 * points end in ViewDataBinding.bind, so the view passed in must already have that layout's
 * structure.
 */
package com.priletia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public abstract class AlphabetIndexBinding
  extends ViewDataBinding
{
  @NonNull
  public final AppCompatTextView indexText;
  @NonNull
  public final ConstraintLayout rootLayout;
  public String mTitle;
  
  public AlphabetIndexBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, AppCompatTextView paramAppCompatTextView)
  {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramConstraintLayout;
    this.indexText = paramAppCompatTextView;
  }
  
  /**
   * Does not inflate anything: it binds paramView as given, with the default binding component,
   * and casts the result to this type.
   */
  public static AlphabetIndexBinding inflate(@NonNull View paramView)
  {
    return inflate(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AlphabetIndexBinding inflate(@NonNull View paramView, Object paramObject)
  {
    return (AlphabetIndexBinding)ViewDataBinding.bind(paramObject, paramView, AppResources.layout.layout_payment_alphabet_index);
  }
  
  public abstract void setTitle(String paramString);
}
