/*
 * Binds one portfolio row that can show skeleton placeholders instead of content. Four setters
 * each OR in a dirty bit and request a rebind: 0x1 showSkeleton, 0x2 showSwitchIcon, 0x4
 * portfolio, 0x8 selected, with 0x10 for a full rebind. executeBindings snapshots the bits and
 * derives content visibility, text, background and the trailing icon's state. It then applies only
 * the groups whose bits are set. No observable fields are tracked, so updates come only through
 * the setters and invalidateAll.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.bindings.BindingIds;
import app.investments.portfolio.PortfolioDisplay;
import com.priletia.core.resources.ResourceIds;
import com.priletia.feature.galbevex.GalbeVexResources;
import com.priletia.shared.ui.widget.EmeraldSkeletonView;
import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class PortfolioSkeletonItemBinding extends PortfolioItemBinding{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the image view is found by id; it takes slot 12 of the 13 slots mapBindings fills.
        viewsWithIds.put(GalbeVexResources.id.image_view, 12);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final EmeraldSkeletonView skeletonTitle;
    @NonNull
    public final EmeraldSkeletonView skeletonSubtitle;
    @NonNull
    public final EmeraldSkeletonView skeletonValue;
    @NonNull
    public final EmeraldSkeletonView skeletonAmount;

    public PortfolioSkeletonItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    public PortfolioSkeletonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slot 0 is passed as the divider and is
        // later cast to ConstraintLayout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (android.view.View) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[11]
        );
        // The four skeleton placeholders live only in this class, in slots 1, 3, 5 and 7.
        this.skeletonTitle = (EmeraldSkeletonView) bindings[1];
        this.skeletonTitle.setTag(null);
        this.skeletonSubtitle = (EmeraldSkeletonView) bindings[3];
        this.skeletonSubtitle.setTag(null);
        this.skeletonValue = (EmeraldSkeletonView) bindings[5];
        this.skeletonValue.setTag(null);
        this.skeletonAmount = (EmeraldSkeletonView) bindings[7];
        this.skeletonAmount.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.divider.setTag(null);
        this.changeText.setTag(null);
        this.percentText.setTag(null);
        this.badgeContainer.setTag(null);
        this.trailingIcon.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x11, 0x13, 0x14, 0x18), so
                // assigning it covers any bits it replaces.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count; there are no included bindings to poll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPortfolio(PortfolioDisplay portfolio) {
        this.portfolio = portfolio;
        synchronized(this) {
            // Bit 0x4 refreshes the five text views on the next pass.
            mDirtyFlags |= 0x4L;
        }
            notifyPropertyChanged(BindingIds.portfolio);
            super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 0x8 refreshes the divider's background and tag.
            mDirtyFlags |= 0x8L;
        }
            notifyPropertyChanged(BindingIds.selected);
            super.requestRebind();
    }
    @Override
    public void setShowSkeleton(boolean showSkeleton) {
        this.showSkeleton = showSkeleton;
        synchronized(this) {
            // Bit 0x1 affects the skeleton views, the badge container and the trailing icon.
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(BindingIds.showSkeleton);
            super.requestRebind();
    }
    @Override
    public void setShowSwitchIcon(boolean showSwitchIcon) {
        this.showSwitchIcon = showSwitchIcon;
        synchronized(this) {
            // Bit 0x2 alone only re-evaluates the trailing icon, because it is outside the 0x11
            // mask for the skeleton views.
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(BindingIds.showSwitchIcon);
            super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (app.alert.BR.portfolio == variableId) {
      setPortfolio((PortfolioDisplay) variable);
    }
    else if (app.alert.BR.selected == variableId) {
      // Unboxes the Boolean, so a null value for a boolean variable throws NullPointerException.
      setSelected((Boolean) variable);
    }
    else if (app.alert.BR.showSkeleton == variableId) {
      setShowSkeleton((Boolean) variable);
    }
    else if (app.alert.BR.showSwitchIcon == variableId) {
      setShowSwitchIcon((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean showSkeleton = this.showSkeleton;
        boolean showSwitchIcon = this.showSwitchIcon;
        final PortfolioDisplay portfolio = this.portfolio;
        final boolean selected = this.selected;
        boolean contentVisible;
        // contentVisible is the inverse of showSkeleton whenever one of its inputs is dirty.
        // Otherwise it stays false, and it is then not used to update any view.
        if ((dirtyFlags & 0x13L) != 0) {
            contentVisible = !showSkeleton;
            if ((dirtyFlags & 0x13L) != 0) {
                dirtyFlags |= !showSkeleton ? 0x40L : 0x20L;
            }
        } else {
            contentVisible = false;
        }
        String portfolioValuationDate;
        String formattedAmount;
        String formattedChange;
        String portfolioOwner;
        String portfolioTitle;
        // With a null portfolio, or with neither 0x4 nor 0x10 set, all five strings stay null; a
        // null portfolio therefore blanks the text views.
        if ((dirtyFlags & 0x14L) != 0 && portfolio != null) {
            portfolioValuationDate = portfolio.getFormattedValuationDate();
            portfolioTitle = portfolio.getDisplayTitle();
            // getDisplayName needs a Context and takes it from the root view.
            formattedAmount = portfolio.getDisplayName(getRoot().getContext());
            formattedChange = portfolio.getFormattedTotalValue();
            portfolioOwner = portfolio.getOwnerDisplayName();
        } else {
            formattedAmount = null;
            formattedChange = null;
            portfolioOwner = null;
            portfolioTitle = null;
            portfolioValuationDate = null;
        }
        String selectionTag;
        Drawable background;
        // Worked case: selected true picks green_muted_55_selectable_item_background and the tag
        // "selected"; false picks white_selectable_item_background and "unselected".
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= selected ? 0x500L : 0x280L;
            }
            background = AppCompatResources.getDrawable(this.divider.getContext(),
                    selected ? ResourceIds.drawable.green_muted_55_selectable_item_background
                    : ResourceIds.drawable.white_selectable_item_background);
            selectionTag = selected ? "selected" : "unselected";
        } else {
            background = null;
            selectionTag = null;
        }
        final long switchIconFlags = dirtyFlags & 0x13L;
        // the switch icon is only shown once the skeleton is gone
        if (switchIconFlags == 0 || !contentVisible) {
            showSwitchIcon = false;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewVisibilityKt.setVisible(this.skeletonTitle, showSkeleton);
            ViewVisibilityKt.setVisible(this.skeletonSubtitle, showSkeleton);
            ViewVisibilityKt.setVisible(this.skeletonValue, showSkeleton);
            ViewVisibilityKt.setVisible(this.skeletonAmount, showSkeleton);
            ViewVisibilityKt.setVisible(this.badgeContainer, contentVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The value from getFormattedTotalValue goes into titleText through the superscript
            // helper, while getDisplayName's result lands in changeText.
            TextViewUtilsKt.setSuperscriptText(this.titleText, formattedChange);


            TextViewBindingAdapter.setText(this.subtitleText, portfolioTitle);

            TextViewBindingAdapter.setText(this.valueText, portfolioOwner);
            // Each optional line is given its text and then has its visibility decided by whether
            // that text is blank.
            ViewVisibilityKt.setVisibleIfNotBlank(this.valueText, portfolioOwner);

            TextViewBindingAdapter.setText(this.changeText, formattedAmount);
            ViewVisibilityKt.setVisibleIfNotBlank(this.changeText, formattedAmount);

            TextViewBindingAdapter.setText(this.percentText, portfolioValuationDate);
            ViewVisibilityKt.setVisibleIfNotBlank(this.percentText, portfolioValuationDate);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The divider must be a ConstraintLayout or this cast throws ClassCastException. Its
            // plain tag then records the selection state as a string.
            ViewBindingAdapter.setBackground((ConstraintLayout) this.divider, background);
            ((ConstraintLayout) this.divider).setTag(selectionTag);
        }
        if (switchIconFlags != 0) {
            ViewVisibilityKt.setVisible(this.trailingIcon, showSwitchIcon);
        }
    }
}
