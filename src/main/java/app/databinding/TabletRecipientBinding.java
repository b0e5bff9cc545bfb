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
 * Dirty bits: 0x1 header model, 0x2 full rebind from z(). m() does the same work for either bit.
 */
public class TabletRecipientBinding extends ViewAccountHeaderBinding  {

    public static final G1.n_2.i_2 includedLayouts = null;
    /**
     * There is no id map. All 11 slots are cast by index below, and the binding spans several root
     * views.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1;

    public TabletRecipientBinding(G1.e_2 bindingComponent,@NonNull View[] roots) {
        this(bindingComponent, roots, G1.n_2.D(bindingComponent, roots, 11, includedLayouts, sViewsWithIds));
    }
    public TabletRecipientBinding(G1.e_2 bindingComponent, View[] roots,  Object[] bindings) {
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
        O(roots);
        z();
    }

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHeaderModel(AccountHeaderModel headerModel) {
        this.headerModel = headerModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        d(65);
        super.I();
    }

    @Override
    public void m() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountHeaderModel headerModel = this.headerModel;
        // Both bits lead to the same work, so a single mask covers them.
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

        if (modelFlags != 0) {
            // With a null model all strings stay null and both booleans stay false, which hides
            // the dividers and the status icon.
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
            // Only an empty subtitle hides its view; a null subtitle leaves subtitleVisible true.
            // For example, "" hides detailThree and null shows it.
            boolean subtitleEmpty = false;
            if (modelSubtitle != null) {
                subtitleEmpty = modelSubtitle.isEmpty();
            }
            subtitleVisible = !subtitleEmpty;
        }

        if (modelFlags != 0) {
            // Clickability, focusability and visibility of bottomDivider all follow isClickable.
            this.bottomDivider.setClickable(modelClickable);
            this.bottomDivider.setFocusable(modelClickable);
            ViewVisibilityKt.setVisible(this.bottomDivider, modelClickable);
            TextViewUtilsKt.setSuperscriptText(this.detailOne, modelTitle);
            H1.d_2.d(this.detailThree, modelSubtitle);
            ViewVisibilityKt.setVisible(this.detailThree, subtitleVisible);
            H1.d_2.d(this.logoImage, modelBalance);
            ViewVisibilityKt.setVisible(this.statusIcon, modelClickable);
            H1.d_2.d(this.titleText, modelDetailOne);
            ViewVisibilityKt.setVisible(this.topDivider, modelDetailed);
            H1.d_2.d(this.topDivider, modelDetailTwo);
            H1.d_2.d(this.balanceText, modelDetailThree);
            H1.d_2.d(this.subtitleText, modelStatus);
            ViewVisibilityKt.setVisible(this.subtitleText, modelDetailed);
        }
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites pending bits with 0x2, which is inside mask 0x3, so the next m() rebinds every
     * view.
     */
    @Override
    public void z() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        I();
    }
}
