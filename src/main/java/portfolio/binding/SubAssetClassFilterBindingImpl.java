/*
 * Binds the sub-asset-class filter screen: it enables the apply button from the stored flag and
 * fills the included header with a fixed subtitle string. Bit 0x1 means the header reported a
 * change, 0x2 means the flag changed and 0x4 means a full refresh. invalidateAll and
 * hasPendingBindings also reach into the nested header. Every executeBindings pass ends by running
 * the header's own pass.
 */
package portfolio.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.BR;
import com.priletia.feature.galbevex.R;

public class SubAssetClassFilterBindingImpl extends SubAssetClassFilterBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots. The root (slot 0) holds one included layout, whose binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"investment_header_text"},
            new int[] {2},
            new int[] {R.layout.investment_header_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_asset_classes, 3);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;
  public SubAssetClassFilterBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SubAssetClassFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means the nested header is watched as field 0. Its change notices
    // are routed to onFieldChange.
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (InvestmentHeaderTextBinding) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.button.setTag(null);
    // Registers the header as a child so its rebind requests are handled through this binding.
    setContainedBinding(this.investmentHeader);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    // Invalidating the header as well means both bindings are fully refilled on the next pass.
    investmentHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when either this binding or the nested header has dirty bits.
    if (investmentHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setEnabled(Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The change notice uses BR.applyButtonEnabled, the same id setVariable accepts for this flag.
    notifyPropertyChanged(BR.applyButtonEnabled);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.applyButtonEnabled == variableId) {
      setEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the included header binding.
        return onChangeFilter((InvestmentHeaderTextBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeFilter(InvestmentHeaderTextBinding Filter, int fieldId) {
    // Only a whole-object notice (BR._all) marks bit 0x1. A notice for a single property returns
    // false and marks nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean enabled = mEnabled;
    boolean enabledBoolean = false;

    if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(enabled)
            enabledBoolean = safeUnbox(enabled);
    }
    // Mask 0x6 means the flag changed or a full refresh is due.
    if ((dirtyFlags & 0x6L) != 0) {
        this.button.setEnabled(enabledBoolean);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The header text is a fixed resource string and is set only on a full refresh (0x4).
        // setHeaderText marks the header dirty, and the executeBindingsOn call below writes it in
        // this same pass.
        this.investmentHeader.setHeaderText(getRoot().getResources().getString(com.priletia.core.resources.R.string.portfolio_bar_chart_subtitle));
    }
    // Runs the header's pass each time. The header writes its title only when its own flags have
    // bits 0x1 or 0x2 set.
    executeBindingsOn(investmentHeader);
  }
}
