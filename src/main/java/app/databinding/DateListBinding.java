package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;

/**
 * Concrete binding with no variables or observed fields. It only hands the date text and the list
 * to its parent binding.
 */
public class DateListBinding extends ElnoTraDayItemBinding {

  public static final G1.n_2.i_2 bindingIncludes = null;

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Values are slots in the bindings array. 0 is the root, 1 the date text and 2 the list, which
    // is why 3 slots are requested below.
    viewIds.put(AppResources.id.date, 1);
    viewIds.put(AppResources.id.list, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 sets every bit before the first pass. z() narrows it to the single bit 1.
   */
  public long dirtyFlags = -1L;

  public DateListBinding(G1.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, G1.n_2.C(bindingComponent, root, 3, bindingIncludes, viewIds));
  }

  public DateListBinding(G1.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    N(root);
    z();
  }

  @Override
  public void m() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean x() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void z() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    I();
  }

  @Override
  public boolean E(int localFieldId, Object variable, int fieldId)  {
    // No observed fields, so a change is never handled.
    return false;
  }
}
