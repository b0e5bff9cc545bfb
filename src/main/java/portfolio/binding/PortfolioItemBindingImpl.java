/*
 * Binds one portfolio row. The setters record showSkeleton (bit 0x1), showSwitchIcon (0x2),
 * portfolio (0x4) and selected (0x8) in mDirtyFlags, with 0x10 for full refresh, and each requests
 * a rebind. executeBindings snapshots the bits and derives strings, a background drawable and a
 * tag from the current variables. It then writes only the views whose mask matches. The skeleton
 * flag swaps three placeholders against the title and percent texts and also gates the trailing
 * icon; the portfolio fills five texts, and selected picks the row background.
 */
package portfolio.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.bindings.BindingIds;
import app.investments.portfolio.PortfolioDisplay;
import com.priletia.core.resources.ResourceIds;
import com.priletia.shared.ui.widget.EmeraldSkeletonView;
import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class PortfolioItemBindingImpl extends PortfolioItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final EmeraldSkeletonView skeletonTitle;
  @NonNull
  public final EmeraldSkeletonView skeletonSubtitle;
  @NonNull
  public final EmeraldSkeletonView skeletonValue;

  public PortfolioItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten views are mapped: 0 divider, 1 subtitle, 2 skeleton title, 3 title, 4 value, 5 skeleton
    // subtitle, 6 percent, 7 change, 8 skeleton value and 9 trailing icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public PortfolioItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // leadingIcon and badgeContainer are handed over as null, so this binding never touches them.
    super(bindingComponent, root, 0
        , null
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (View) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , null
        , (ImageView) bindings[9]
        );
    // The three skeleton placeholders are known only to this class; the base binding has no fields
    // for them.
    this.skeletonTitle = (EmeraldSkeletonView) bindings[2];
    this.skeletonTitle.setTag(null);
    this.skeletonSubtitle = (EmeraldSkeletonView) bindings[5];
    this.skeletonSubtitle.setTag(null);
    this.skeletonValue = (EmeraldSkeletonView) bindings[8];
    this.skeletonValue.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.divider.setTag(null);
    this.changeText.setTag(null);
    this.percentText.setTag(null);
    this.trailingIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask in executeBindings (0x11, 0x13, 0x14, 0x18), so a full refresh
      // rewrites every bound view.
      mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
      if (BindingIds.showSwitchIcon == variableId) {
        // The (boolean) cast unboxes, so a null or non-Boolean value for any of the three flags
        // throws here.
        setShowSwitchIcon((boolean) variable);
      }
      else if (BindingIds.portfolio == variableId) {
        setPortfolio((PortfolioDisplay) variable);
      }
      else if (BindingIds.showSkeleton == variableId) {
        setShowSkeleton((boolean) variable);
      }
      else if (BindingIds.selected == variableId) {
        setSelected((boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setShowSwitchIcon(boolean ShowSwitchIcon) {
    this.showSwitchIcon = ShowSwitchIcon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.showSwitchIcon);
    super.requestRebind();
  }
  @Override
  public void setPortfolio(PortfolioDisplay Portfolio) {
    this.portfolio = Portfolio;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.portfolio);
    super.requestRebind();
  }
  @Override
  public void setShowSkeleton(boolean ShowSkeleton) {
    this.showSkeleton = ShowSkeleton;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.showSkeleton);
    super.requestRebind();
  }
  @Override
  public void setSelected(boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.selected);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take and clear the bits under the setters' lock; a setter running after this leaves its
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showSkeleton = this.showSkeleton;
    boolean showSwitchIcon = this.showSwitchIcon;
    PortfolioDisplay portfolio = this.portfolio;
    boolean selected = this.selected;
    boolean notShowSkeleton = false;
    String portfolioFormattedTotalValue = null;
    String portfolioFormattedValuationDate = null;
    Drawable dividerAndroidDrawableSelectedGreenMuted55SelectableItemBackgroundDividerAndroidDrawableWhiteSelectableItemBackground1 = null;
    String dividerAndroidTagSelectedUnselected = null;
    String portfolioDisplayTitle = null;
    String portfolioDisplayName = null;
    String portfolioOwnerDisplayName = null;

    // 0x13 is showSkeleton, showSwitchIcon or full refresh; outside it notShowSkeleton keeps its
    // default of false.
    if ((dirtyFlags & 0x13L) != 0) {
        // read !showSkeleton
        notShowSkeleton = !showSkeleton;
            if((dirtyFlags & 0x13L) != 0) {
                if(!showSkeleton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
    }
    if ((dirtyFlags & 0x14L) != 0) {




        // With a null portfolio all five strings stay null, so the texts below are bound to null
        // instead of keeping old values.
        if (portfolio != null) {
            // read portfolio.getFormattedValuationDate()
            portfolioFormattedValuationDate = portfolio.getFormattedValuationDate();
            // read portfolio.getDisplayTitle()
            portfolioDisplayTitle = portfolio.getDisplayTitle();
            // read portfolio.getDisplayName(getRoot().getContext())
            portfolioDisplayName = portfolio.getDisplayName(getRoot().getContext());
            // read portfolio.getFormattedTotalValue()
            portfolioFormattedTotalValue = portfolio.getFormattedTotalValue();
            // read portfolio.getOwnerDisplayName()
            portfolioOwnerDisplayName = portfolio.getOwnerDisplayName();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {



            if((dirtyFlags & 0x18L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
        // read selected ? @drawable/green_muted_55_selectable_item_background : @drawable/white_selectable_item_background
        dividerAndroidDrawableSelectedGreenMuted55SelectableItemBackgroundDividerAndroidDrawableWhiteSelectableItemBackground1 = AppCompatResources.getDrawable(this.divider.getContext(), ((selected) ? ResourceIds.drawable.green_muted_55_selectable_item_background : ResourceIds.drawable.white_selectable_item_background));
        // read selected ? "selected" : "unselected"
        dividerAndroidTagSelectedUnselected = ((selected) ? ("selected") : ("unselected"));
    }
    // the switch icon is only shown while the skeleton is hidden
    if ((dirtyFlags & 0x13L) == 0 || !notShowSkeleton) {
        // Worked case: showSkeleton true and showSwitchIcon true give notShowSkeleton false, so
        // the local is cleared and the trailing icon is hidden below. With no 0x13 bit the local
        // is cleared too, but the icon write is skipped.
        showSwitchIcon = false;
    }
    // 0x11 is showSkeleton or full refresh: the placeholders follow showSkeleton, and the title
    // and percent texts take the opposite value.
    if ((dirtyFlags & 0x11L) != 0) {
        ViewVisibilityKt.setVisible(this.skeletonTitle, showSkeleton);
        ViewVisibilityKt.setVisible(this.skeletonSubtitle, showSkeleton);
        ViewVisibilityKt.setVisible(this.skeletonValue, showSkeleton);
        ViewVisibilityKt.setVisible(this.titleText, notShowSkeleton);
        ViewVisibilityKt.setVisible(this.percentText, notShowSkeleton);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // The title text gets the formatted total value through setSuperscriptText; the display
        // title goes to the subtitle.
        TextViewUtilsKt.setSuperscriptText(this.titleText, portfolioFormattedTotalValue);
        TextViewBindingAdapter.setText(this.subtitleText, portfolioDisplayTitle);
        TextViewBindingAdapter.setText(this.valueText, portfolioOwnerDisplayName);
        // The value and change texts hide when their string is blank; the title, subtitle and
        // percent texts get no such check here.
        ViewVisibilityKt.setVisibleIfNotBlank(this.valueText, portfolioOwnerDisplayName);
        TextViewBindingAdapter.setText(this.changeText, portfolioDisplayName);
        ViewVisibilityKt.setVisibleIfNotBlank(this.changeText, portfolioDisplayName);
        TextViewBindingAdapter.setText(this.percentText, portfolioFormattedValuationDate);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Only selected or full refresh (0x18) reaches this, so toggling the skeleton or portfolio
        // never reloads the drawable.
        ViewBindingAdapter.setBackground((LinearLayout) this.divider, dividerAndroidDrawableSelectedGreenMuted55SelectableItemBackgroundDividerAndroidDrawableWhiteSelectableItemBackground1);
        ((LinearLayout) this.divider).setTag(dividerAndroidTagSelectedUnselected);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        // Runs only under 0x13, so a change limited to the portfolio leaves the trailing icon as
        // it was.
        ViewVisibilityKt.setVisible(this.trailingIcon, showSwitchIcon);
    }
  }
}
