/*
 * Binds an introduction page from an IntroductionPageModel. setIntroductionPage stores the model,
 * sets bit 0x1 and requests a rebind. executeBindings then reads the model's image and title
 * resource ids and pushes them to the views. invalidateAll sets bit 0x2, so the first pass runs
 * with whatever model is set, or with none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.introduction.model.IntroductionPageModel;

public class IntroductionPageBinding extends IntroductionChildBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // There are four slots: 0 is the root, 1 descriptionText, 2 pageImage and 3 titleText.
        // Only slot 3 is listed by id.
        sViewsWithIds.put(AppResources.id.tv_intro_description, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public IntroductionPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IntroductionPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange always returns false and a changed model
        // needs a new setIntroductionPage call.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.pageImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variable id is accepted, so the page must be set through setIntroductionPage.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIntroductionPage(IntroductionPageModel IntroductionPage) {
        this.introductionPage = IntroductionPage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property id 50 are notified, then a rebind is scheduled.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntroductionPageModel introductionPage = this.introductionPage;
        int introductionPageTitleResource = 0;
        int introductionPageImageResource = 0;
        // The mask 0x3 covers a new page (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // A null page leaves both resource ids at 0, and those zeros are still passed to the
            // views below.
            if (introductionPage != null) {
                // read introductionPage.titleResource
                introductionPageTitleResource = introductionPage.getTitleResource();
                // read introductionPage.imageResource
                introductionPageImageResource = introductionPage.getImageResource();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.pageImage.setImageResource(introductionPageImageResource);
            // The page's title resource goes into descriptionText at slot 1; titleText at slot 3
            // is not set by this binding.
            this.descriptionText.setText(introductionPageTitleResource);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 0x2 still satisfies the 0x3 check, so the next pass applies
            // the current page.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
