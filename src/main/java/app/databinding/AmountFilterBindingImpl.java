/*
 * Binds the amount filter layout by mapping its views into the base class's fields, and keeps the
 * minimum button's look in step with a single isValid flag. setIsValid marks dirty bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings later takes and clears
 * those bits under the lock; if either is set, it recolours and tints the button and enables or
 * disables it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calrinor.nl.emerald.compose.R;
import com.priletia.app.AppResources;
import com.priletia.core.resources.ResourceIds;

public class AmountFilterBindingImpl extends AccountSearchAmountBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Each entry maps a view id to its slot in the array built by mapBindings. Slot 0 is the
		// root LinearLayout and slot 1 is the minimum button, which has no id entry here.
		sViewsWithIds.put(AppResources.id.hide_button, 2);
		sViewsWithIds.put(AppResources.id.header_text, 3);
		sViewsWithIds.put(AppResources.id.minimum_amount, 4);
		sViewsWithIds.put(AppResources.id.maximum_amount, 5);
		sViewsWithIds.put(AppResources.id.divider, 6);
		sViewsWithIds.put(AppResources.id.btn_clear, 7);
	}
	// views
	@NonNull
	public final android.widget.LinearLayout rootLayout;

	public AmountFilterBindingImpl(
			DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		// Eight slots cover indices 0 through 7, so the count must exceed the highest index in
		// sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public AmountFilterBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		super(bindingComponent, root, 0
				, (android.widget.Button) bindings[1]
				, (android.widget.Button) bindings[7]
				, (com.google.android.material.divider.MaterialDivider) bindings[6]
				, (android.widget.TextView) bindings[3]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.EditText) bindings[5]
				, (android.widget.EditText) bindings[4]
		);
		// Clears the tags that mapBindings used to locate the button and the root, so those views
		// no longer carry binding markers.
		minButton.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Links this binding to the root view so it can later be looked up from that view.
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
	public void setIsValid(boolean IsValid) {
		this.mIsValid = IsValid;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Reading and zeroing the flags together under the lock means a setter running during
			// this pass sets fresh bits for the next pass instead of being lost.
			mDirtyFlags = 0;
		}
		boolean dirtyFlag = this.mIsValid;
		int minButtonAndroidBackgroundTintAndroidColorDirtyFlag = 0;
		int minButtonAndroidTextColorAndroidColorDirtyFlag = 0;

		// Mask 0x3 is true after setIsValid (bit 0x1) or invalidateAll (bit 0x2). For example,
		// isValid true gives a greens_500 background with white text and an enabled button, while
		// false gives neutral_75 with neutral_300 text and disables it.
		if ((dirtyFlags & 0x3L) != 0) {
			if ((dirtyFlags & 0x3L) != 0) {
				// marks which colour branch was taken
				dirtyFlags |= dirtyFlag ? 0x28L : 0x14L;
			}
			// read = ((isValid) ? (@color/greens_500) : (@color/neutral_75))
			minButtonAndroidBackgroundTintAndroidColorDirtyFlag = ViewDataBinding.getColorFromResource(this.minButton, dirtyFlag ? ResourceIds.color.greens_500 : R.color.neutral_75);
			// read = ((isValid) ? (@color/white) : (@color/neutral_300))
			minButtonAndroidTextColorAndroidColorDirtyFlag = ViewDataBinding.getColorFromResource(this.minButton, dirtyFlag ? ResourceIds.color.white : R.color.neutral_300);
		}
		if ((dirtyFlags & 0x3L) != 0) {

			ViewBindingAdapter.setBackground(this.minButton, Converters.convertColorToDrawable(minButtonAndroidBackgroundTintAndroidColorDirtyFlag));
			this.minButton.setEnabled(dirtyFlag);
			this.minButton.setTextColor(minButtonAndroidTextColorAndroidColorDirtyFlag);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/**
	 * Replaces the flags rather than ORing into them, leaving only bit 0x2, which the 0x3 mask in
	 * executeBindings treats like a change to isValid.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
