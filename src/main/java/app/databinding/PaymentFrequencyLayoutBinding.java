/*
 * Gives typed access to the payment frequency layout's RecyclerView and holds the
 * PaymentFrequencyFragment that the layout's handlers call. The fragment is stored through
 * setFragment and read back through getFragment. Both inflate overloads load the layout and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;

public abstract class PaymentFrequencyLayoutBinding extends ViewDataBinding {


	@NonNull
	public final RecyclerView recyclerView;

	/** The screen that the layout's handlers call. */
	@androidx.databinding.Bindable
	protected com.priletia.app.payments.views.fragment.PaymentFrequencyFragment mFragment;

	/**
	 * Only assigns the field. It neither requests a rebind nor calls notifyPropertyChanged for
	 * this Bindable property.
	 */
	public void setFragment(com.priletia.app.payments.views.fragment.PaymentFrequencyFragment fragment) {
		mFragment = fragment;
	}

	public com.priletia.app.payments.views.fragment.PaymentFrequencyFragment getFragment() {
		return mFragment;
	}
	public PaymentFrequencyLayoutBinding(
			Object bindingComponent,
			View root,
			int localFieldCount
			, RecyclerView recyclerView
	) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

	@NonNull
	public static PaymentFrequencyLayoutBinding inflate(
			@NonNull LayoutInflater inflater,
			ViewGroup root,
			boolean attachToRoot
	) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static PaymentFrequencyLayoutBinding inflate(
		@NonNull LayoutInflater inflater,
		ViewGroup root,
		boolean attachToRoot,
		Object bindingComponent
	) {
		// The caller's root and attachToRoot are passed through to the inflater unchanged.
		return (PaymentFrequencyLayoutBinding) ViewDataBinding.inflateInternal(inflater,
				AppResources.layout.payment_frequency_layout, root, attachToRoot, bindingComponent
		);
	}
}
