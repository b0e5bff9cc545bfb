/*
 * Binds an EmptyErrorModel to an empty-state layout with a title, icon, description and submit
 * button. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later copies five values from the model and pushes them into the views in one pass. Bit 0x2 is
 * the full-refresh bit set by invalidateAll, and it refreshes the same views as a model change.
 * With a null model, executeBindings writes null texts, passes false to both setVisible calls and
 * passes drawable id 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.error.EmptyErrorModel;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.button.SubmitButton;
import ui.views.ImageViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class NoDataStateBinding extends NewpaymentsEmptyDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only no_data_layout needs an id lookup, in slot 5. Slot 0 is the root, and slots 1 to 4 are
     * bound views that mapBindings finds without this table; their tags are cleared in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds
            ;
        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.id.no_data_layout, 5);
    }
        // dirty flag
            public  long dirtyFlags = -1L;

        public NoDataStateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
    public NoDataStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order differs from slot order: titleText is slot 2, iconImage slot
        // 1, submitButton slot 4, descriptionText slot 3 and bottomLayout slot 0.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (SubmitButton) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.submitButton.setTag(null);
        this.descriptionText.setTag(null);
        this.bottomLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. executeBindings tests the mask 0x3, so this bit
                // alone is enough to rewrite every bound view.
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
        public void setViewModel(EmptyErrorModel ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                // OR-ing the bit keeps any full refresh that is already pending.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids come from the BR class in package app.alert. Any other id returns false so that
    // the caller knows the value was not taken.
    if (app.alert.BR.viewModel == variableId) {
      setViewModel((EmptyErrorModel) variable);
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
        public void executeBindings() {
        // The flags are copied and cleared under the lock. A setViewModel that arrives while this
        // pass runs therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so every value below comes from the same model even
        // if setViewModel replaces it during the pass.
        EmptyErrorModel viewModel = this.viewModel;
        int viewModelIconDrawableId = 0;
        boolean viewModelShowIcon = false;
        java.lang.String viewModelHeaderText = null;
        boolean viewModelShowRefresh = false;
        java.lang.String viewModelDescriptionText = null;

        // 0x3 combines the model bit 0x1 and the full-refresh bit 0x2. For example, after only
        // setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips the reads and leaves the defaults declared above.
                if (viewModel != null) {
                    // read viewModel.getDrawableId()
                    viewModelIconDrawableId = viewModel.getDrawableId();
                    // read viewModel.isShowIcon()
                    viewModelShowIcon = viewModel.getShowIcon();
                    // read viewModel.getHeaderText()
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.isShowRefresh()
                    viewModelShowRefresh = viewModel.getShowRefresh();
                    // read viewModel.getDescriptionText()
                    viewModelDescriptionText = viewModel.getDescriptionText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelHeaderText);
            ViewVisibilityKt.setVisible(this.iconImage, viewModelShowIcon);
            // The drawable id is applied even when viewModelShowIcon is false, so the image holds
            // the current drawable whether or not it is shown.
            ImageViewUtilsKt.setAnimatedVectorDrawable(this.iconImage, viewModelIconDrawableId);
            ViewVisibilityKt.setVisible(this.submitButton, viewModelShowRefresh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionText);
        }
        }
        // dirty flag
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
}
