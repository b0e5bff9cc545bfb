/*
 * Binds the exclamation message layout, showing a single String value in the title text next to an
 * icon, inside a root ConstraintLayout. The value arrives through setValue, or through setVariable
 * with the value id. Either path sets dirty bit 0x1, and the next executeBindings pushes the text
 * into the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priletia.app.AppResources;

public class ExclamationMessageBindingImpl extends ValueBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Only the icon needs an id entry, at slot 2. Slot 0 is the root and slot 1 the title
		// text, and mapBindings is asked for 3 slots to cover them.
		sViewsWithIds.put(AppResources.id.exclamation_mark_icon, 2);
	}

	public ExclamationMessageBindingImpl(
			DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public ExclamationMessageBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		super(bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
		);
		this.titleText.setTag(null);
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
    boolean variableSet = true;
    // Any other id returns false without touching the value. A non-String object for this id fails
    // the cast with a ClassCastException.
    if (app.alert.BR.value == variableId) {
      setValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}



	@Override
	public void setValue(String Value) {
		this.mValue = Value;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(113);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String value = mValue;

		// Runs on either a new value (0x1) or a full invalidate (0x2), so the first bind after
		// construction shows the current value.
		if ((dirtyFlags & 0x3L) != 0) {

			TextViewBindingAdapter.setText(this.titleText, value);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
