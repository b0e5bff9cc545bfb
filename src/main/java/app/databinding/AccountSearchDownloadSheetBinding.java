/*
 * Exposes the views of the account-search download sheet as typed fields: its root layout, label,
 * close button, included search bar and spinner. It also inflates that layout into a binding of
 * this type. The bound variable is a LoadState passed through setViewModel, which subclasses
 * implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.Spinner;

import state.LoadState;

public abstract class AccountSearchDownloadSheetBinding extends ViewDataBinding {


	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView labelView;
	@NonNull
	public final AppCompatImageButton closeButton;
	@NonNull
	public final TwoTextItemBinding searchBar;
	@NonNull
	public final Spinner spinner;
	public LoadState mViewModel;
	/**
	 * Takes views that a subclass has already looked up and keeps them as final fields.
	 * localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
	 * from it.
	 */
	public AccountSearchDownloadSheetBinding(
			Object bindingComponent,
			View root,
			int localFieldCount
			, ConstraintLayout rootLayout
			, TextView labelView
			, AppCompatImageButton closeButton
			, TwoTextItemBinding searchBar
			, Spinner spinner
	) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.labelView = labelView;
		this.closeButton = closeButton;
		this.searchBar = searchBar;
		this.spinner = spinner;
	}

	@NonNull
	public static AccountSearchDownloadSheetBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static AccountSearchDownloadSheetBinding inflate(
		@NonNull LayoutInflater inflater,
		Object bindingComponent
	) {
		// Inflates with a null parent and attachToRoot false, so the sheet's root comes back
		// detached and the caller must add it to a container itself.
		return (AccountSearchDownloadSheetBinding) ViewDataBinding.inflateInternal(inflater,
				AppResources.layout.layout_account_search_downloadsheet, null, false, bindingComponent
		);
	}
	/**
	 * Set the variable value: viewModel
	 */
	public abstract void setViewModel(LoadState ViewModel);
}
