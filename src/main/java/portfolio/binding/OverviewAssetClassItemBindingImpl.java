/*
 * Fills an overview list item from an AssetClass, including a dimmed look for classes that have no
 * positions. setAssetClass marks bit 0x1 and invalidateAll marks bit 0x2. When either bit is set,
 * executeBindings reads the asset class once, derives the market value, icon, value label and
 * position state, and writes all of them together. Classes without positions hide the selection
 * marker and get a half-transparent white foreground on the container. Other classes show the
 * marker and get a transparent foreground.
 */
package portfolio.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.alert.BR;
import com.priletia.feature.galbevex.R;
import com.priletia.shared.investments.model.AssetClass;
import com.priletia.shared.investments.model.AssetClassIcon;
import com.priletia.shared.ui.widget.TabletImageView;
import ui.images.TabletImageAdapter;
import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class OverviewAssetClassItemBindingImpl extends OverviewAssetClassItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the subtitle view has an id mapping, at slot 5. This class never writes to it.
    sViewsWithIds.put(R.id.subtitle_text, 5);
  }

  public long mDirtyFlags = -1L;
  public OverviewAssetClassItemBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public OverviewAssetClassItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots: 0 container (the root), 1 icon, 2 value label, 3 name label, 4 selection marker, 5
    // subtitle.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TabletImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.nameText.setTag(null);
    this.icon.setTag(null);
    this.container.setTag(null);
    this.selectedIcon.setTag(null);
    this.valueText.setTag(null);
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
    if (BR.assetClass == variableId) {
      setAssetClass((AssetClass) variable);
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
  public void setAssetClass(AssetClass AssetClass) {
    this.mAssetClass = AssetClass;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.assetClass);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AssetClass assetClass = mAssetClass;
    java.lang.String assetClassGetFormattedMarketValue = null;
    AssetClassIcon assetClassIconAssetClass = null;
    // Default false means a null asset class is treated as having positions. The marker is shown
    // and no overlay is drawn.
    boolean assetClassHasNoPositions = false;
    boolean assetClassHasPositions = false;
    java.lang.String assetClassValueLabelAssetClassGetContext = null;
    int containerSelectionColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (assetClass != null) {
            assetClassGetFormattedMarketValue = assetClass.getFormattedMarketValue();
            assetClassHasNoPositions = assetClass.getHasNoPositions();
            assetClassIconAssetClass = assetClass.getIconAssetClass();
            assetClassValueLabelAssetClassGetContext = assetClass.getValueLabel(getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Records which branch was taken, as bit 0x8 for no positions or 0x4 for positions. It
            // changes only the local copy of the flags, not mDirtyFlags.
            dirtyFlags |= assetClassHasNoPositions ? 0x8L : 0x4L;
        }
        assetClassHasPositions = !assetClassHasNoPositions;
        // items without positions are covered by a translucent overlay
        if (assetClassHasNoPositions) {
            // Assigned only in this branch. Otherwise the value stays 0, which as an ARGB color is
            // fully transparent.
            containerSelectionColor = getColorFromResource(container, com.priletia.core.resources.R.color.opaque_white_50);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The value label receives the market value as superscript text, and the name label
        // receives the context-dependent value label.
        TextViewUtilsKt.setSuperscriptText(this.valueText, assetClassGetFormattedMarketValue);
        TabletImageAdapter.setAssetClass(this.icon, assetClassIconAssetClass);
        ViewVisibilityKt.setVisibleOrHidden(this.selectedIcon, assetClassHasPositions);
        TextViewBindingAdapter.setText(this.nameText, assetClassValueLabelAssetClassGetContext);
        // View.setForeground exists only from API level 23. On older devices the container keeps
        // no overlay.
        if (getBuildSdkInt() >= 23) {
            // Wraps the color in a drawable. A color of 0 produces an invisible foreground, which
            // replaces an overlay left from a previously bound asset class.
            this.container.setForeground(Converters.convertColorToDrawable(containerSelectionColor));
        }
    }
  }
}
