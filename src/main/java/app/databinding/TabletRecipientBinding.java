/*
 * Binds an AccountHeaderModel to a layout with several root views. The constructor maps 11 views
 * across all roots, clears their tags and schedules a full bind. setHeaderModel stores the model
 * and marks 0x1; executeBindings then takes and clears the flags under the lock, reads every model
 * value and writes texts, visibility and clickability to the views in one block. setVariable and
 * onFieldChange return false, so the model can only be set through setHeaderModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.shared.ui.widget.TabletImageView;

import header.AccountHeaderModel;
import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

/**
 * Dirty bits: 0x1 header model, 0x2 full rebind from invalidateAll(). executeBindings() does the same work for either bit.
 */
public class TabletRecipientBinding extends ViewAccountHeaderBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1;

    /**
     * mapBindings searches all roots for 11 views, while the superclass receives only roots[0] as
     * its root.
     */
    public TabletRecipientBinding(androidx.databinding.DataBindingComponent bindingComponent,@NonNull View[] roots) {
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 11, includedLayouts, sViewsWithIds));
    }
    public TabletRecipientBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots,  Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (View) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TabletImageView) bindings[1]
            , (TextView) bindings[0]
            , (ImageView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.bottomDivider.setTag(null);
        this.detailFour.setTag(null);
        this.detailOne.setTag(null);
        this.detailThree.setTag(null);
        this.detailTwo.setTag(null);
        this.logoImage.setTag(null);
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        this.topDivider.setTag(null);
        this.balanceText.setTag(null);
        this.subtitleText.setTag(null);
        // Tags every root in the array, not just the first one passed to super.
        setRootTag(roots);
        invalidateAll();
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
    public void setHeaderModel(AccountHeaderModel headerModel) {
        // Sets 0x1, which lies inside mask 0x3, so a new model rebinds every view; there is no
        // partial update.
        this.mHeaderModel = headerModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountHeaderModel headerModel = this.mHeaderModel;
        long modelFlags = dirtyFlags & 0x3L;
        String modelStatus = null;
        String modelDetailTwo = null;
        String modelBalance = null;
        String modelDetailOne = null;
        String modelDetailThree = null;
        String modelSubtitle = null;
        String modelTitle = null;
        boolean modelClickable = false;
        boolean modelDetailed = false;
        boolean subtitleVisible = false;

        // With a null model all strings stay null and both booleans are false. The views that
        // follow clickable or detailed therefore get setVisible(false), while subtitleVisible
        // stays true.
        if (modelFlags != 0) {
            if (headerModel != null) {
                modelStatus = headerModel.getStatus();
                modelDetailTwo = headerModel.getDetailTwo();
                modelBalance = headerModel.getBalance();
                modelDetailOne = headerModel.getDetailOne();
                modelDetailThree = headerModel.getDetailThree();
                modelClickable = headerModel.isClickable();
                modelSubtitle = headerModel.getSubtitle();
                modelTitle = headerModel.getTitle();
                modelDetailed = headerModel.isDetailed();
            }
            // A subtitle is hidden only when it is the empty string; null counts as visible. For
            // example, "" gives subtitleVisible false, and any other text or null gives true.
            boolean subtitleEmpty = false;
            if (modelSubtitle != null) {
                subtitleEmpty = modelSubtitle.isEmpty();
            }
            subtitleVisible = !subtitleEmpty;
        }

        if (modelFlags != 0) {
            // Clickability drives bottomDivider's clickable, focusable and visible states and also
            // statusIcon's visibility, so these four change together.
            this.bottomDivider.setClickable(modelClickable);
            this.bottomDivider.setFocusable(modelClickable);
            ViewVisibilityKt.setVisible(this.bottomDivider, modelClickable);
            // Each model value goes to the view shown here, not to the view with the matching
            // name. Title goes to detailOne as superscript text, subtitle to detailThree, balance
            // to detailFour, detailOne to titleText, detailTwo to detailTwo, detailThree to
            // balanceText, and status to subtitleText.
            TextViewUtilsKt.setSuperscriptText(this.detailOne, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailThree, modelSubtitle);
            ViewVisibilityKt.setVisible(this.detailThree, subtitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailFour, modelBalance);
            ViewVisibilityKt.setVisible(this.statusIcon, modelClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelDetailOne);
            // isDetailed controls only the visibility of topDivider and subtitleText and changes
            // no text.
            ViewVisibilityKt.setVisible(this.topDivider, modelDetailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTwo, modelDetailTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, modelDetailThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelStatus);
            ViewVisibilityKt.setVisible(this.subtitleText, modelDetailed);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings(), because the constructor's
        // invalidateAll() leaves 0x2 pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites pending bits with 0x2, which is inside mask 0x3, so the next executeBindings() rebinds every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
