/*
 * Holds typed references to a dashboard loans item: its root layout, a nested RecyclerView of
 * loans, and title, subtitle and amount texts. The item is driven by an AccountGroupType passed to
 * setLoan, which subclasses implement. Both inflate overloads return the inflated layout cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;
import com.priletia.shared.models.dashboard.payments.AccountGroupType;

public abstract class DashboardLoansItemBinding extends ViewDataBinding {


	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView loansList;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView amountText;
	public AccountGroupType mLoan;
	/**
	 * Stores the views a subclass passes, in this exact order. The adapter and layout manager of
	 * loansList are not set here.
	 */
	public DashboardLoansItemBinding(
			Object bindingComponent,
			View root,
			int localFieldCount
			, ConstraintLayout rootLayout
			, RecyclerView loansList
			, TextView titleText
			, TextView subtitleText
			, TextView amountText
	) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.loansList = loansList;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.amountText = amountText;
	}

	@NonNull
	public static DashboardLoansItemBinding inflate(
			@NonNull LayoutInflater inflater,
			ViewGroup root,
			boolean attachToRoot
	) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DashboardLoansItemBinding inflate(
		@NonNull LayoutInflater inflater,
		ViewGroup root,
		boolean attachToRoot,
		Object bindingComponent
	) {
		// Passing a parent lets its layout params apply to the item's root even when attachToRoot
		// is false.
		return (DashboardLoansItemBinding) ViewDataBinding.inflateInternal(inflater,
				AppResources.layout.dashboard_loans_item, root, attachToRoot, bindingComponent
		);
	}
	/**
	 * Set the variable value: loan
	 */
	public abstract void setLoan(AccountGroupType Loan);
}
