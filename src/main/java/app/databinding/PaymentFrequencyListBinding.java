/*
 * Declares the typed handle for the payment frequency list layout. It exposes its single
 * RecyclerView and offers static inflate helpers that build the binding from
 * fragment_payment_frequency_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;

public abstract class PaymentFrequencyListBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final RecyclerView frequencyList;

  public PaymentFrequencyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView frequencyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyList = frequencyList;
  }

  @NonNull
  public static PaymentFrequencyListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentFrequencyListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot pass straight to the inflater, and the result is cast to this type.
    return (PaymentFrequencyListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_payment_frequency_list, root, attachToRoot, component);
  }
}
