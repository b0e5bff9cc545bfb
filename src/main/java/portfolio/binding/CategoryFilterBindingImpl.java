/*
 * Supplies the concrete view lookup for the category filter row. The spinner, divider and filter
 * label are found through their ids and the root container through its binding slot. Because the
 * layout binds no variables, the dirty-flag cycle only records and clears a single refresh bit.
 */
package portfolio.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.feature.galbevex.R;

public class CategoryFilterBindingImpl extends CategoryFilterBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.category_spinner, 1);
    sViewsWithIds.put(R.id.category_divider, 2);
    sViewsWithIds.put(R.id.filter_text, 3);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;
  public CategoryFilterBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CategoryFilterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The parent constructor takes the divider, spinner and label in that order. Their slots are
    // 2, 1 and 3, so the indexes here must match the id map above.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (Spinner) bindings[1]
        , (TextView) bindings[3]
        );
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Any variable id is rejected because the layout declares none.
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push into the views. Clearing the flags only ends the pending state that
    // hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
