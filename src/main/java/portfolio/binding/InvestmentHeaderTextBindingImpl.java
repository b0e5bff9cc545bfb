/*
 * Binds a header string into the title text view. setHeaderText stores the string, marks bit 0x1
 * and requests a rebind, while invalidateAll marks bit 0x2. executeBindings writes the title
 * whenever either bit is set. The detail view is found through its id and is never written by this
 * class.
 */
package portfolio.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.alert.BR;
import com.priletia.feature.galbevex.R;

public class InvestmentHeaderTextBindingImpl extends InvestmentHeaderTextBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the detail view has an id mapping, at slot 2. The root (slot 0) and the title (slot 1)
    // are located through their binding slots.
    sViewsWithIds.put(R.id.small_text, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;
  public InvestmentHeaderTextBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root container, title and detail view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public InvestmentHeaderTextBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.titleText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.headerText == variableId) {
      // A null header is accepted. A value that is not a String throws ClassCastException at the
      // cast.
      setHeaderText((String) variable);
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
  public void setHeaderText(String HeaderText) {
    this.mHeaderText = HeaderText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerText);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read after the lock is released. A setHeaderText call arriving now re-marks bit
    // 0x1 and causes one more pass.
    java.lang.String headerText = mHeaderText;

    // Mask 0x3 covers a new header string (0x1) and a full refresh (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, headerText);
    }
  }
}
