/*
 * Maps the payment frequency row's views into the base class's fields: a name text, a tick-mark
 * image and the root layout. No variables are bound, so the dirty flags only track whether a first
 * pass is still pending. invalidateAll sets bit 0x1, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class FrequencyItemBindingImpl extends PaymentFrequencyItemBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slots 1 and 2 come from these ids. Slot 0 is the root, which mapBindings places without
		// an entry, hence 3 slots.
		sViewsWithIds.put(AppResources.id.frequency_item_name, 1);
		sViewsWithIds.put(AppResources.id.frequency_tick_mark, 2);
	}

	public FrequencyItemBindingImpl(
			DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public FrequencyItemBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		super(bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
		);
		this.root.setTag(null);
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
    // Returns false for every id, since this binding holds no variables to set.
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
