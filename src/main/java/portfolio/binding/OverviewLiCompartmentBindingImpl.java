/*
 * Data binding for one compartment row. The constructor maps the four views of the layout into
 * slots, marks everything dirty and asks for a rebind. setCompartment, also reached through
 * setVariable, stores the compartment, adds its dirty bit and asks for another rebind.
 * executeBindings takes and clears the bits under the lock and copies the name and formatted
 * market value into the two texts. No fields are observed, so a compartment changed in place shows
 * only after another set or invalidateAll.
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
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.BindingIds;
import com.priletia.app.AppResources;
import com.priletia.shared.ui.UiResources;
import insurance.CompartmentDetail;

/**
 * Binds the compartment's name to the title and its formatted market value to the subtitle.
 * Dirty bits are 0x1 for compartment and 0x2 for a full rebind.
 */
public class OverviewLiCompartmentBindingImpl extends OverviewLiCompartmentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.list, 1);
    sViewsWithIds.put(UiResources.id.title_text, 2);
    sViewsWithIds.put(UiResources.id.subtitle_text, 3);
  }

  /**
   * All bits start set, so the binding counts as pending from construction until invalidateAll
   * narrows the flags.
   */
  public long mDirtyFlags = -1L;

  public OverviewLiCompartmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root container, 1 the list, 2 the title and 3 the subtitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public OverviewLiCompartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields, which matches onFieldChange observing nothing.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, since 0x2 alone makes executeBindings refresh both texts.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    // Any other variable id returns false and is ignored.
    if (BindingIds.compartment == variableId) {
      setCompartment((CompartmentDetail) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCompartment(CompartmentDetail Compartment) {
    this.mCompartment = Compartment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.compartment);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared inside the lock before the views are set, so a setCompartment made during binding
      // leaves a new bit and causes another pass.
      mDirtyFlags = 0;
    }
    CompartmentDetail compartment = this.mCompartment;
    String title = null;
    String subtitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With no compartment, both texts are set to null, which clears the views.
      if (compartment != null) {
        title = compartment.getCompartment();
        subtitle = compartment.getFormattedMarketValue();
      }
      TextViewBindingAdapter.setText(this.titleText, title);
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
  }
}
