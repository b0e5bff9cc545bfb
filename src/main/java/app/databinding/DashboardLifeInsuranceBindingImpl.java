/*
 * Fills the life-insurance dashboard binding: it maps the inflated view tree into the base fields
 * and applies changes through bits of dirtyFlags. Bit 0x1 marks a new insuranceItem and bit 0x2 a
 * full invalidation. The setter and invalidateAll set bits and request a rebind; executeBindings
 * later takes and clears the bits under the object lock before it touches views. Because bits are
 * ORed together, several setter calls before the scheduled pass collapse into one update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.investments.portfolio.Investments;
import com.priletia.app.AppResources;
import com.priletia.core.resources.ResourceIds;
import ui.views.RecyclerViewUtilsKt;
import ui.views.TextViewUtilsKt;

public class DashboardLifeInsuranceBindingImpl extends DashboardLifeInsuranceBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the two ids without binding expressions fixed slots 3 and 4. Slots 0 to 2 hold the root
   * and the two views that carry bindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.id.group_title_layout, 3);
    sViewsWithIds.put(AppResources.id.investments_text, 4);
  }

  public DashboardLifeInsuranceBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DashboardLifeInsuranceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are observed, which matches onFieldChange returning false. The casts follow
    // the base constructor order; for example, bindings[3], group_title_layout, becomes
    // groupTitleLayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    // mapBindings found these three views through their view tags, so the tags are cleared now
    // that the views are held in fields.
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.totalMarketValueText.setTag(null);
    setRootTag(root);
    // Forces a first full pass so the divider and the total are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, because 0x2 alone already triggers every update that
      // executeBindings can make.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
  public void setInsuranceItem(Investments InsuranceItem) {
    this.insuranceItem = InsuranceItem;
    synchronized(this) {
      // ORed in so that a pending full invalidation, bit 0x2, is kept.
      dirtyFlags |= 0x1L;
    }
    // Notifies property observers now; the views themselves change only on the scheduled pass.
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so that a setter called mid-pass sets fresh bits for the
      // next pass instead of having them wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Investments insuranceItem = this.insuranceItem;
    Drawable dividerFullWidthDrawable = null;
    java.lang.String insuranceItemFormattedLifeInsuranceTotalMarketValue = null;

    // Mask 0x3 recomputes the text on a new item or a full pass. A null item leaves the string
    // null, and that null is passed on below.
    if ((dirtyFlags & 0x3L) != 0) {
      if (insuranceItem != null) {
        // read insuranceItem.formattedLifeInsuranceTotalMarketValue
        insuranceItemFormattedLifeInsuranceTotalMarketValue = insuranceItem.getFormattedLifeInsuranceTotalMarketValue();
      }
    }
    // Only a full pass reloads the divider. After setInsuranceItem alone the flags are 0x1, and
    // 0x1 & 0x2 is 0, so the drawable lookup is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
        dividerFullWidthDrawable = AppCompatResources.getDrawable(recyclerView.getContext(), ResourceIds.drawable.divider_full_width);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      RecyclerViewUtilsKt.replaceItemDecoration(this.recyclerView, dividerFullWidthDrawable);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewUtilsKt.setSuperscriptText(this.totalMarketValueText, insuranceItemFormattedLifeInsuranceTotalMarketValue);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
