/*
 * Wraps the loading layout. mapBindings gathers a spinner, a header text and a header body into a
 * 4-slot array, and the constructor passes them to the base class while keeping the root
 * ConstraintLayout in rootLayout. There is no bound data, so invalidateAll sets one pending bit
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class LoadingBindingImpl extends PairSpinnerBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(AppResources.id.spinner, 1);
		sViewsWithIds.put(AppResources.id.loading_header_text, 2);
		sViewsWithIds.put(AppResources.id.loading_header_body, 3);
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public LoadingBindingImpl(
			DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public LoadingBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// The base constructor takes the body text first, then the header text, then the spinner,
		// so slots 3, 2 and 1 are passed in that order.
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[2]
				, (com.priletia.app.ui.view.Spinner) bindings[1]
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
    // Rejects every variable id, so callers that set variables by id get false back.
    return false;
  }


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}



	@Override
	public void executeBindings() {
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
