/*
 * Fills an asset-class detail row from an AssetClass and an investment type. Each setter stores
 * its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears the bits under the lock and refreshes only the views whose inputs changed. Bit 0x1
 * marks the asset class, bit 0x2 the investment type and bit 0x4 a full refresh. Setting only the
 * investment type therefore updates the subtitle and leaves the name, icon and value views
 * untouched.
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
import com.priletia.shared.investments.model.AssetClass;
import com.priletia.shared.investments.model.AssetClassIcon;
import com.priletia.shared.investments.model.Investment;
import com.priletia.shared.ui.widget.TabletImageView;
import ui.images.TabletImageAdapter;
import ui.views.TextViewUtilsKt;

public class AssetClassDetailBindingImpl extends AssetClassDetailBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 4, the
   * full-refresh bit.
   */
  public long mDirtyFlags = -1L;
  public AssetClassDetailBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the root to fill an array of five views, which the other constructor unpacks by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AssetClassDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order follows the layout's binding indexes: 0 is the root container, 1 the icon, 2 the
    // value label, 3 the subtitle and 4 the name label. A local field count of zero means no
    // observable input is watched.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TabletImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.nameText.setTag(null);
    this.container.setTag(null);
    this.icon.setTag(null);
    this.valueText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Forces the first binding pass to fill every view, even before either setter has been called.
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id so the caller can tell this binding has no such variable. A
    // value of the wrong type throws ClassCastException at the cast.
    if (BR.assetClass == variableId) {
      setAssetClass((AssetClass) variable);
    }
    else if (BR.investmentType == variableId) {
      setInvestmentType((Investment.InvestmentType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No input is observable, so a field change never marks anything dirty here.
    return false;
  }

  @Override
  public void setAssetClass(AssetClass AssetClass) {
    this.mAssetClass = AssetClass;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The listeners are notified before the rebind is requested. Views are therefore updated on a
    // later binding pass, not inside this call.
    notifyPropertyChanged(BR.assetClass);
    super.requestRebind();
  }

  @Override
  public void setInvestmentType(Investment.InvestmentType InvestmentType) {
    this.mInvestmentType = InvestmentType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.investmentType);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // re-marks its bit and schedules another pass. Without this, the setter's update would be
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AssetClass assetClass = mAssetClass;
    Investment.InvestmentType investmentType = mInvestmentType;
    java.lang.String assetClassSubtitle = null;
    AssetClassIcon assetClassIconAssetClass = null;
    java.lang.String assetClassValueLabelAssetClassGetContext = null;
    java.lang.String assetClassFormattedMarketValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // Mask 0x5 means the asset class changed or a full refresh is due. With a null asset class
        // these values stay null, so the views are cleared.
        if ((dirtyFlags & 0x5L) != 0 && assetClass != null) {
            assetClassFormattedMarketValue = assetClass.getFormattedMarketValue();
            assetClassIconAssetClass = assetClass.getIconAssetClass();
            assetClassValueLabelAssetClassGetContext = assetClass.getValueLabel(getRoot().getContext());
        }
        // The subtitle depends on both inputs, so it is recomputed whenever any bit in 0x7 is set.
        // Example: with dirty flags 0x2, 0x2 & 0x7 is nonzero but 0x2 & 0x5 is 0, so only this
        // line runs.
        if (assetClass != null) {
            assetClassSubtitle = assetClass.getSubtitle(getRoot().getContext(), investmentType);
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The name label receives the formatted market value as superscript text, and the value
        // label receives the context-dependent value label.
        TextViewUtilsKt.setSuperscriptText(this.nameText, assetClassFormattedMarketValue);
        TabletImageAdapter.setAssetClass(this.icon, assetClassIconAssetClass);
        TextViewBindingAdapter.setText(this.valueText, assetClassValueLabelAssetClassGetContext);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, assetClassSubtitle);
    }
  }
}
