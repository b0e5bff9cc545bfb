/*
 * Gives typed access to the views of the account transaction detail screen: the IBAN, name,
 * amount, date, reference, status and description views, their labels, and five divider views.
 * Either inflate overload loads the layout and returns the binding cast to this type. No variable
 * setter is declared here, so content is set on the view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;

public abstract class AccountTransactionDetailBinding extends ViewDataBinding {


	@NonNull
	public final IBanView ibanView;
	@NonNull
	public final TextView nameView;
	@NonNull
	public final MoneyView amountView;
	@NonNull
	public final TextView dateView;
	@NonNull
	public final TextView referenceView;
	@NonNull
	public final TextView statusView;
	@NonNull
	public final TextView descriptionView;
	@NonNull
	public final View dividerTop;
	@NonNull
	public final View dividerFirst;
	@NonNull
	public final View dividerSecond;
	@NonNull
	public final View dividerThird;
	@NonNull
	public final View dividerBottom;
	@NonNull
	public final TextView amountLabel;
	@NonNull
	public final TextView valueLabel;
	@NonNull
	public final TextView noteLabel;
	@NonNull
	public final TextView titleLabel;
	/**
	 * A subclass must pass the views in exactly this parameter order, since each argument is
	 * stored straight into the field at the same position.
	 */
	public AccountTransactionDetailBinding(
			Object bindingComponent,
			View root,
			int localFieldCount
			, IBanView ibanView
			, TextView nameView
			, MoneyView amountView
			, TextView dateView
			, TextView referenceView
			, TextView statusView
			, TextView descriptionView
			, View dividerTop
			, View dividerFirst
			, View dividerSecond
			, View dividerThird
			, View dividerBottom
			, TextView amountLabel
			, TextView valueLabel
			, TextView noteLabel
			, TextView titleLabel
	) {
		super(bindingComponent, root, localFieldCount);
		this.ibanView = ibanView;
		this.nameView = nameView;
		this.amountView = amountView;
		this.dateView = dateView;
		this.referenceView = referenceView;
		this.statusView = statusView;
		this.descriptionView = descriptionView;
		this.dividerTop = dividerTop;
		this.dividerFirst = dividerFirst;
		this.dividerSecond = dividerSecond;
		this.dividerThird = dividerThird;
		this.dividerBottom = dividerBottom;
		this.amountLabel = amountLabel;
		this.valueLabel = valueLabel;
		this.noteLabel = noteLabel;
		this.titleLabel = titleLabel;
	}

	@NonNull
	public static AccountTransactionDetailBinding inflate(
			@NonNull LayoutInflater inflater,
			ViewGroup root,
			boolean attachToRoot
	) {
		// Delegates to the four-argument overload with DataBindingUtil's default component, which
		// stays null unless the app registered one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static AccountTransactionDetailBinding inflate(
		@NonNull LayoutInflater inflater,
		ViewGroup root,
		boolean attachToRoot,
		Object bindingComponent
	) {
		// When attachToRoot is true the inflated view is added to root. With a null root, the
		// layout params of the layout's root element are not applied.
		return (AccountTransactionDetailBinding) ViewDataBinding.inflateInternal(inflater,
				AppResources.layout.account_transaction_detail_fragment, root, attachToRoot, bindingComponent
		);
	}
}
