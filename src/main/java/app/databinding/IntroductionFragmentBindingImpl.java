/*
 * Builds the introduction screen binding from the inflated view tree. mapBindings collects the
 * views into an 8-slot array keyed by sViewsWithIds, and the constructor hands them to the base
 * class in its parameter order. Nothing is bound from data, so executeBindings only clears the
 * pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class IntroductionFragmentBindingImpl extends IntroductionFragmentBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot 0 is the root ConstraintLayout, reached without an id entry. The other seven views
		// sit at slots 1 to 7 as listed.
		sViewsWithIds.put(AppResources.id.introduction_spinner, 1);
		sViewsWithIds.put(AppResources.id.introduction_viewpager, 2);
		sViewsWithIds.put(AppResources.id.introduction_tab_layout, 3);
		sViewsWithIds.put(AppResources.id.btn_previous, 4);
		sViewsWithIds.put(AppResources.id.guideline, 5);
		sViewsWithIds.put(AppResources.id.btn_next, 6);
		sViewsWithIds.put(AppResources.id.btn_next_full_size, 7);
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public IntroductionFragmentBindingImpl(
			DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public IntroductionFragmentBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// Slots are reordered to match the base constructor: for example, bindings[6] is passed
		// first as btnNext and bindings[1] fifth as the spinner.
		super(bindingComponent, root, 0
				, (android.widget.Button) bindings[6]
				, (android.widget.Button) bindings[7]
				, (android.widget.Button) bindings[4]
				, (androidx.constraintlayout.widget.Guideline) bindings[5]
				, (com.priletia.app.ui.view.FullPageSpinner) bindings[1]
				, (com.google.android.material.tabs.TabLayout) bindings[3]
				, (androidx.viewpager2.widget.ViewPager2) bindings[2]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clearing the root's tag removes the marker mapBindings used. setRootTag then links this
		// binding to the root view.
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
