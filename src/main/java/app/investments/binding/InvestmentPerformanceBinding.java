/*
 * Drives a performance overlay that shows two PerformanceItem values, a current one and a
 * comparison one, as rows built from included title-subtitle and key-value bindings. Each setter
 * stores its item, sets bit 13 or bit 12 under the lock and requests a rebind. executeBindings()
 * copies and clears the flags and formats each item through the item's own format methods when
 * that item's bit or the invalidate-all bit (0x4000) is set. It then pushes the strings into the
 * nested rows through their setters and runs every row's pending bindings. invalidateAll() and
 * hasPendingBindings() likewise cascade to all twelve nested rows, which are attached to this
 * binding through setContainedBinding().
 */
package app.investments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletia.shared.investments.ResourceIds;
import com.priletia.shared.investments.model.PerformanceItem;
import app.alert.BR;
import ui.views.ViewVisibilityKt;

public class InvestmentPerformanceBinding extends ZaldaVoBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table holds 22 slots, matching the 22 that mapBindings() is asked for and the
        // highest slot used, 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Each call gives, for one container slot (1, 2, 4 or 5), its three included layouts and
        // the slots they fill. Slots 6 to 17 all come from these calls. Slot 3 has no includes.
        // A title's rows are the slots of its own figures: the month's (10, 11) under its name (6), the
        // year's (7, 8) under "from January 1" (9), and likewise the quarter's (16, 17 under 12, 13, 14 under 15).
        sIncludes.setIncludes(1, new String[]{"investment_performance_subheader", "investment_performance_overlay_item", "investment_performance_overlay_item"}, new int[]{6, 10, 11}, new int[]{ResourceIds.layout.investment_performance_subheader, ResourceIds.layout.investment_performance_overlay_item, ResourceIds.layout.investment_performance_overlay_item});
        sIncludes.setIncludes(2, new String[]{"investment_performance_subheader", "investment_performance_overlay_item", "investment_performance_overlay_item"}, new int[]{9, 7, 8}, new int[]{ResourceIds.layout.investment_performance_subheader, ResourceIds.layout.investment_performance_overlay_item, ResourceIds.layout.investment_performance_overlay_item});
        sIncludes.setIncludes(4, new String[]{"investment_performance_subheader", "investment_performance_overlay_item", "investment_performance_overlay_item"}, new int[]{12, 16, 17}, new int[]{ResourceIds.layout.investment_performance_subheader, ResourceIds.layout.investment_performance_overlay_item, ResourceIds.layout.investment_performance_overlay_item});
        sIncludes.setIncludes(5, new String[]{"investment_performance_subheader", "investment_performance_overlay_item", "investment_performance_overlay_item"}, new int[]{15, 13, 14}, new int[]{ResourceIds.layout.investment_performance_subheader, ResourceIds.layout.investment_performance_overlay_item, ResourceIds.layout.investment_performance_overlay_item});
        // Views with no binding tag of their own are found by id and given the top four slots, 18
        // to 21: investment_header_image, investment_header_text, month_spinner and
        // category_divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.investment_header_image, 18);
        sViewsWithIds.put(ResourceIds.id.investment_header_text, 19);
        sViewsWithIds.put(ResourceIds.id.month_spinner, 20);
        sViewsWithIds.put(ResourceIds.id.category_divider, 21);
    }

    // views
    @NonNull
    public final LinearLayout overlayRoot;

    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces it with the
     * invalidate-all bit alone.
     */
    public long mDirtyFlags = -1L;

    public InvestmentPerformanceBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() walks the layout once and returns the 22-slot array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public InvestmentPerformanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 local fields match cases 0 to 11 in E. The casts must follow the parameter order
        // of ZaldaVoBinding, and each index must name the slot of the matching view.
        super(bindingComponent, root, 12,
                (View) bindings[21],
                (ImageView) bindings[18],
                (TextView) bindings[19],
                (app.investments.binding.TitleSubtitleBindingBase) bindings[9],
                (LinearLayout) bindings[1],
                (app.investments.binding.KeyValueBindingBase) bindings[8],
                (app.investments.binding.KeyValueBindingBase) bindings[7],
                (Spinner) bindings[20],
                (app.investments.binding.TitleSubtitleBindingBase) bindings[6],
                (LinearLayout) bindings[2],
                (app.investments.binding.TitleSubtitleBindingBase) bindings[15],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (app.investments.binding.KeyValueBindingBase) bindings[14],
                (app.investments.binding.KeyValueBindingBase) bindings[13],
                (app.investments.binding.TitleSubtitleBindingBase) bindings[12],
                (LinearLayout) bindings[5],
                (app.investments.binding.KeyValueBindingBase) bindings[17],
                (app.investments.binding.KeyValueBindingBase) bindings[16],
                (app.investments.binding.KeyValueBindingBase) bindings[11],
                (app.investments.binding.KeyValueBindingBase) bindings[10]);
        this.overlayRoot = (LinearLayout) bindings[0];
        this.overlayRoot.setTag(null);
        // Each of the twelve included rows is attached with setContainedBinding() before
        // invalidateAll() runs below, so the rebind requests the rows make there are routed
        // through this binding. The LinearLayout containers only have their tags cleared.
        setContainedBinding(this.currentValue);
        this.currentContainer.setTag(null);
        setContainedBinding(this.currentChange);
        setContainedBinding(this.currentPercent);
        setContainedBinding(this.previousValue);
        this.previousContainer.setTag(null);
        setContainedBinding(this.benchmarkValue);
        this.benchmarkContainer.setTag(null);
        this.footerContainer.setTag(null);
        setContainedBinding(this.benchmarkChange);
        setContainedBinding(this.benchmarkPercent);
        setContainedBinding(this.startValue);
        this.startContainer.setTag(null);
        setContainedBinding(this.startChange);
        setContainedBinding(this.startPercent);
        setContainedBinding(this.endChange);
        setContainedBinding(this.endPercent);
        setRootTag(root);
        // Marks invalidate-all, so the first executeBindings() pass fills every row, including the fixed
        // percentage labels.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // BR.month sets the current item and BR.quarter the comparison item. A value that is not a
    // PerformanceItem fails the cast, and any other id returns false.
    if (BR.month == variableId) {
      setCurrentItem((PerformanceItem) variable);
    }
    else if (BR.quarter == variableId) {
      setComparisonItem((PerformanceItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n, for n from 0 to 11, goes to a handler that ORs bit n (1L << n) when the
        // whole row object changed. Ids outside 0 to 11 return false.
        switch (localFieldId) {
            case 0:
                // The cast follows the case: cases 0, 6, 7 and 9 are title-subtitle rows, and the
                // rest are key-value rows.
                return onChangeSubheaderFirst((TitleSubtitleBindingBase) object, fieldId);
            case 1:
                return onChangeOverlayFirst((KeyValueBindingBase) object, fieldId);
            case 2:
                return onChangeOverlaySecond((KeyValueBindingBase) object, fieldId);
            case 3:
                return onChangeOverlayThird((KeyValueBindingBase) object, fieldId);
            case 4:
                return onChangeOverlayFourth((KeyValueBindingBase) object, fieldId);
            case 5:
                return onChangeOverlayFifth((KeyValueBindingBase) object, fieldId);
            case 6:
                return onChangeSubheaderSecond((TitleSubtitleBindingBase) object, fieldId);
            case 7:
                return onChangeSubheaderThird((TitleSubtitleBindingBase) object, fieldId);
            case 8:
                return onChangeOverlaySixth((KeyValueBindingBase) object, fieldId);
            case 9:
                return onChangeSubheaderFourth((TitleSubtitleBindingBase) object, fieldId);
            case 10:
                return onChangeOverlaySeventh((KeyValueBindingBase) object, fieldId);
            case 11:
                return onChangeOverlayEighth((KeyValueBindingBase) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 13 (0x2000), which executeBindings() tests through mask 0x6000. The change is announced under
     * BR.month. A null item leaves every current row with null text.
     */
    @Override
    public void setCurrentItem(@Nullable PerformanceItem CurrentItem) {
        this.currentItem = CurrentItem;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.month);
        super.requestRebind();
    }

    /**
     * Sets bit 12 (0x1000), which executeBindings() tests through mask 0x5000. The change is announced under
     * BR.quarter. A null item hides benchmarkContainer.
     */
    @Override
    public void setComparisonItem(@Nullable PerformanceItem ComparisonItem) {
        this.comparisonItem = ComparisonItem;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.quarter);
        super.requestRebind();
    }

    /**
     * Only a whole-object change (BR._all) marks the bit, and any other field id returns false.
     * executeBindings() never tests bits 0 to 11, so these bits only make hasPendingBindings() report pending work until the next
     * pass clears them.
     */
    public final boolean onChangeSubheaderFourth(TitleSubtitleBindingBase SubheaderFourth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8: a BR._all change sets bit 8 (0x100) and returns true, which makes the base
     * class request a rebind; any other field id returns false.
     */
    public final boolean onChangeOverlaySixth(KeyValueBindingBase OverlaySixth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3: sets bit 3 (0x8) on a BR._all change only.
     */
    public final boolean onChangeOverlayThird(KeyValueBindingBase OverlayThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7: sets bit 7 (0x80) on a BR._all change only.
     */
    public final boolean onChangeSubheaderThird(TitleSubtitleBindingBase SubheaderThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6: sets bit 6 (0x40) on a BR._all change only.
     */
    public final boolean onChangeSubheaderSecond(TitleSubtitleBindingBase SubheaderSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1: sets bit 1 (0x2) on a BR._all change only.
     */
    public final boolean onChangeOverlayFirst(KeyValueBindingBase OverlayFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10: sets bit 10 (0x400) on a BR._all change only.
     */
    public final boolean onChangeOverlaySeventh(KeyValueBindingBase OverlaySeventh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0: sets bit 0 (0x1) on a BR._all change only.
     */
    public final boolean onChangeSubheaderFirst(TitleSubtitleBindingBase SubheaderFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4: sets bit 4 (0x10) on a BR._all change only.
     */
    public final boolean onChangeOverlayFourth(KeyValueBindingBase OverlayFourth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5: sets bit 5 (0x20) on a BR._all change only.
     */
    public final boolean onChangeOverlayFifth(KeyValueBindingBase OverlayFifth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11: sets bit 11 (0x800) on a BR._all change only.
     */
    public final boolean onChangeOverlayEighth(KeyValueBindingBase OverlayEighth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2: sets bit 2 (0x4) on a BR._all change only.
     */
    public final boolean onChangeOverlaySecond(KeyValueBindingBase OverlaySecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock before the items are read, so a setter
        // that runs after the copy leaves its bit set for the next pass instead of losing it.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each item field is read once into a local, so the whole pass formats the same two
        // objects even if a setter replaces an item meanwhile.
        final PerformanceItem comparisonItem = this.comparisonItem;
        final PerformanceItem currentItem = this.currentItem;
        // Every string starts null and visibility starts false. A null item therefore leaves its
        // rows with null text, except the year-to-date titles, and a null comparison item hides
        // benchmarkContainer.
        boolean comparisonItemVisible = false;
        String comparisonSubtitle = null;
        String comparisonCurrencyLabel = null;
        String comparisonPeriodPercentage = null;
        String comparisonPercentage = null;
        String comparisonAmount = null;
        String comparisonPeriodTitle = null;
        String comparisonPeriodSubtitle = null;
        String comparisonPeriodAmount = null;
        String comparisonYearToDateTitle = null;
        String currentAmount = null;
        String currentPeriodTitle = null;
        String currentCurrencyLabel = null;
        String currentPeriodSubtitle = null;
        String currentSubtitle = null;
        String currentPeriodAmount = null;
        String currentPeriodPercentage = null;
        String currentPercentage = null;
        String currentYearToDateTitle = null;
        // Mask 0x5000 is the comparison bit 0x1000 plus invalidate-all 0x4000. Example: after
        // setComparisonItem() alone the flags are 0x1000, so this block runs, while 0x1000 &
        // 0x6000 and 0x1000 & 0x4000 are both 0 and skip the other blocks.
        if ((dirtyFlags & 0x5000L) != 0) {
            if (comparisonItem != null) {
                comparisonSubtitle = comparisonItem.formatYearToDate();
                // formatResultInCurrency() and quarterLabel() need a Context, which is taken from
                // the root view.
                comparisonCurrencyLabel = comparisonItem.formatResultInCurrency(getRoot().getContext());
                comparisonPeriodPercentage = comparisonItem.formatReturn();
                comparisonPercentage = comparisonItem.formatYearReturn();
                comparisonAmount = comparisonItem.formatYearNetResult();
                comparisonPeriodTitle = comparisonItem.quarterLabel(getRoot().getContext());
                comparisonPeriodSubtitle = comparisonItem.formatQuarterToDate();
                comparisonPeriodAmount = comparisonItem.formatNetResult();
            }
            // Visibility depends only on whether the item exists, not on any of its values.
            if (comparisonItem != null) {
                comparisonItemVisible = true;
            }
            // The comparison's year-to-date title is the resource string formatted with the
            // quarter label. It is still formatted, with null, when there is no item.
            comparisonYearToDateTitle = this.getRoot().getResources().getString(com.priletia.core.resources.ResourceIds.string.investment_performance_overlay_performance_per_jan_first, comparisonPeriodTitle);
        }
        // Mask 0x6000 is the current bit 0x2000 plus invalidate-all. For the current item the
        // period title comes from formatFinalDateLabel(), which also feeds the year-to-date title
        // below.
        if ((dirtyFlags & 0x6000L) != 0) {
            if (currentItem != null) {
                currentAmount = currentItem.formatYearNetResult();
                currentPeriodTitle = currentItem.formatFinalDateLabel();
                currentCurrencyLabel = currentItem.formatResultInCurrency(getRoot().getContext());
                currentPeriodSubtitle = currentItem.formatMonthToDate();
                currentSubtitle = currentItem.formatYearToDate();
                currentPeriodAmount = currentItem.formatNetResult();
                currentPeriodPercentage = currentItem.formatReturn();
                currentPercentage = currentItem.formatYearReturn();
            }
            currentYearToDateTitle = this.getRoot().getResources().getString(com.priletia.core.resources.ResourceIds.string.investment_performance_overlay_performance_per_jan_first, currentPeriodTitle);
        }
        // The current item fills the year-to-date rows (currentValue, currentChange,
        // currentPercent) and the period rows (previousValue, endChange, endPercent). Both change
        // rows use the same currency label as their key.
        if ((dirtyFlags & 0x6000L) != 0) {
            currentValue.setSubTitle(currentSubtitle);
            currentValue.setTitle(currentYearToDateTitle);
            currentChange.setKey(currentCurrencyLabel);
            currentChange.setValue(currentAmount);
            currentPercent.setValue(currentPercentage);
            previousValue.setSubTitle(currentPeriodSubtitle);
            previousValue.setTitle(currentPeriodTitle);
            endChange.setKey(currentCurrencyLabel);
            endChange.setValue(currentPeriodAmount);
            endPercent.setValue(currentPeriodPercentage);
        }
        // This runs only on invalidate-all. The four percent rows get the same fixed key, the
        // resource string formatted with "%", because no item feeds it, so it is set once per
        // invalidateAll().
        if ((dirtyFlags & 0x4000L) != 0) {
            currentPercent.setKey(getRoot().getResources().getString(com.priletia.core.resources.ResourceIds.string.investment_performance_overlay_performance_in, "%"));
            benchmarkPercent.setKey(getRoot().getResources().getString(com.priletia.core.resources.ResourceIds.string.investment_performance_overlay_performance_in, "%"));
            startPercent.setKey(getRoot().getResources().getString(com.priletia.core.resources.ResourceIds.string.investment_performance_overlay_performance_in, "%"));
            endPercent.setKey(getRoot().getResources().getString(com.priletia.core.resources.ResourceIds.string.investment_performance_overlay_performance_in, "%"));
        }
        // The comparison item fills the benchmark rows and the start rows, mirroring the current
        // item's year-to-date rows and period rows.
        if ((dirtyFlags & 0x5000L) != 0) {
            benchmarkValue.setSubTitle(comparisonSubtitle);
            benchmarkValue.setTitle(comparisonYearToDateTitle);
            ViewVisibilityKt.setVisible(benchmarkContainer, comparisonItemVisible);
            benchmarkChange.setKey(comparisonCurrencyLabel);
            benchmarkChange.setValue(comparisonAmount);
            benchmarkPercent.setValue(comparisonPercentage);
            startValue.setSubTitle(comparisonPeriodSubtitle);
            startValue.setTitle(comparisonPeriodTitle);
            startChange.setKey(comparisonCurrencyLabel);
            startChange.setValue(comparisonPeriodAmount);
            // startPercent gets the comparison item's period percentage, unlike endChange and
            // endPercent, which get the current item's values.
            startPercent.setValue(comparisonPeriodPercentage);
        }
        // Each nested row then applies the values its setters just queued. This runs on every pass
        // whatever flags were set, and each row's own flags decide what it redraws.
        executeBindingsOn(this.previousValue);
        executeBindingsOn(this.currentPercent);
        executeBindingsOn(this.currentChange);
        executeBindingsOn(this.currentValue);
        executeBindingsOn(this.endPercent);
        executeBindingsOn(this.endChange);
        executeBindingsOn(this.startValue);
        executeBindingsOn(this.benchmarkPercent);
        executeBindingsOn(this.benchmarkChange);
        executeBindingsOn(this.benchmarkValue);
        executeBindingsOn(this.startPercent);
        executeBindingsOn(this.startChange);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or any of the twelve nested rows reports
        // pending work; the checks stop at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.previousValue.hasPendingBindings()) {
            return true;
        }
        if (this.currentPercent.hasPendingBindings()) {
            return true;
        }
        if (this.currentChange.hasPendingBindings()) {
            return true;
        }
        if (this.currentValue.hasPendingBindings()) {
            return true;
        }
        if (this.endPercent.hasPendingBindings()) {
            return true;
        }
        if (this.endChange.hasPendingBindings()) {
            return true;
        }
        if (this.startValue.hasPendingBindings()) {
            return true;
        }
        if (this.benchmarkPercent.hasPendingBindings()) {
            return true;
        }
        if (this.benchmarkChange.hasPendingBindings()) {
            return true;
        }
        if (this.benchmarkValue.hasPendingBindings()) {
            return true;
        }
        if (this.startPercent.hasPendingBindings()) {
            return true;
        }
        if (this.startChange.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing them, then invalidates every nested row before calling
     * requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        // Each row is reset to its own invalidate-all state, so the next executeBindingsOn() pass
        // redraws every row.
        this.previousValue.invalidateAll();
        this.currentPercent.invalidateAll();
        this.currentChange.invalidateAll();
        this.currentValue.invalidateAll();
        this.endPercent.invalidateAll();
        this.endChange.invalidateAll();
        this.startValue.invalidateAll();
        this.benchmarkPercent.invalidateAll();
        this.benchmarkChange.invalidateAll();
        this.benchmarkValue.invalidateAll();
        this.startPercent.invalidateAll();
        this.startChange.invalidateAll();
        // One rebind request covers this binding and all its rows, since the rows' requests are
        // routed here as well.
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): subheaderFirst()
        flag 1 (0x2L): overlayFirst()
        flag 2 (0x4L): overlaySecond()
        flag 3 (0x8L): overlayThird()
        flag 4 (0x10L): overlayFourth()
        flag 5 (0x20L): overlayFifth()
        flag 6 (0x40L): subheaderSecond()
        flag 7 (0x80L): subheaderThird()
        flag 8 (0x100L): overlaySixth()
        flag 9 (0x200L): subheaderFourth()
        flag 10 (0x400L): overlaySeventh()
        flag 11 (0x800L): overlayEighth()
        flag 12 (0x1000L): comparisonItem
        flag 13 (0x2000L): currentItem
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
