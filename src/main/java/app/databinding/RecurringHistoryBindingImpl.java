/*
 * Binds the recurring payments history layout. mapBindings fills a 5-slot array, and the
 * constructor passes the list, make-payment button, spinner and an inner ConstraintLayout to the
 * base class, keeping the outer root in rootLayout. No data is bound, so invalidateAll and
 * executeBindings only set and clear one pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class RecurringHistoryBindingImpl extends ListSpinnerBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// The root_layout id names slot 1, an inner ConstraintLayout. This differs from slot 0,
		// the outer root that this class stores as rootLayout.
		sViewsWithIds.put(AppResources.id.root_layout, 1);
		sViewsWithIds.put(AppResources.id.history_recurring_list, 2);
		sViewsWithIds.put(AppResources.id.history_recurring_spinner, 3);
		sViewsWithIds.put(AppResources.id.history_recurring_make_payment_btn, 4);
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public RecurringHistoryBindingImpl(
			DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public RecurringHistoryBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// The base constructor order is list, button, spinner, inner layout, so slots 2, 4, 3 and
		// 1 are passed in that order.
		super(bindingComponent, root, 0
				, (androidx.recyclerview.widget.RecyclerView) bindings[2]
				, (android.widget.Button) bindings[4]
				, (com.priletia.app.ui.view.Spinner) bindings[3]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}



	@Override
	public void executeBindings() {
		// Only clears the pending flag; no view is updated here.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
