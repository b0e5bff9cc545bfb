package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;

/**
 * No variables or expressions, so a binding pass only clears the flags.
 */
public class PaymentFrequencyListBindingImpl extends PaymentFrequencyListBinding {

  public static final G1.n_2.i_2 bindingIncludes = null;

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Slot 0 is the root and slot 1 the list, which is why 2 slots are requested below.
    viewIds.put(AppResources.id.rv_frequency_list, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 marks everything dirty before the first pass.
   */
  public long dirtyFlags = -1L;

  public PaymentFrequencyListBindingImpl(G1.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, G1.n_2.C(bindingComponent, root, 2, bindingIncludes, viewIds));
  }

  public PaymentFrequencyListBindingImpl(G1.e_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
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
      // 1 is the only bit in use. After a pass it is 0 and x() reports nothing pending.
      dirtyFlags = 1;
    }
    I();
  }

  @Override
  public boolean E(int localFieldId, Object variable, int fieldId)  {
    return false;
  }
}
