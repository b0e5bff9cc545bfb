/*
 * Exposes the single-payment transaction history screen: a history list, a make-payment button, a
 * spinner, a content layout and a swipe-refresh layout. It also holds two nested bindings, one for
 * an error header and one for an empty-state item. The single-argument inflate builds the layout
 * detached and returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.CommonNodataItemBinding;
import app.text.ErrorItemBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;

public abstract class TransactionHistorySinglePaymentBinding extends ViewDataBinding {


	/**
	 * header and emptyState are bindings of included layouts, so their own views are reached
	 * through these objects rather than through fields here.
	 */
	@NonNull
	public final ErrorItemBinding header;
	@NonNull
	public final RecyclerView historyList;
	@NonNull
	public final Button makePaymentButton;
	@NonNull
	public final Spinner recurringSpinner;

	@NonNull
	public final CommonNodataItemBinding emptyState;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	public TransactionHistorySinglePaymentBinding(
			Object bindingComponent,
			View root,
			int localFieldCount
			, ErrorItemBinding header
			, RecyclerView historyList
			, Button makePaymentButton
			, Spinner recurringSpinner
			, CommonNodataItemBinding emptyState
			, androidx.constraintlayout.widget.ConstraintLayout contentLayout
			, SwipeRefreshLayout refreshLayout
	) {
		super(bindingComponent, root, localFieldCount);
		this.header = header;
		this.historyList = historyList;
		this.makePaymentButton = makePaymentButton;
		this.recurringSpinner = recurringSpinner;
		this.emptyState = emptyState;
		this.contentLayout = contentLayout;
		this.refreshLayout = refreshLayout;
	}

	@NonNull
	public static TransactionHistorySinglePaymentBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static TransactionHistorySinglePaymentBinding inflate(
		@NonNull LayoutInflater inflater,
		Object bindingComponent
	) {
		// With a null parent and attachToRoot false, the inflated root is not attached anywhere
		// and gets no layout params from a parent, so the caller must add it to a container.
		return (TransactionHistorySinglePaymentBinding) ViewDataBinding.inflateInternal(inflater,
				AppResources.layout.transaction_history_single_payment_list_layout, null, false, bindingComponent
		);
	}
}
