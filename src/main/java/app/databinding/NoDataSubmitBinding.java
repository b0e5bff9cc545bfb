/*
 * Binds an EmptyErrorModel to an empty-state layout that has a title, an icon, a message and a
 * submit button. setEmptyDataModel stores the model, raises bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, reads
 * header text, description text, icon flag, drawable id and refresh flag from the model, and
 * writes them to the views. setVariable rejects every id, so the model reaches the binding only
 * through setEmptyDataModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.R;
import com.priletia.app.ui.view.button.SubmitButton;

import app.emptystate.EmptyErrorModel;
import ui.views.ImageViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class NoDataSubmitBinding extends AccountsEmptyDataBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // no_data_layout is found by id in slot 5. The other five slots come from binding tags,
        // making six in all.
        sViewsWithIds.put(R.id.no_data_layout, 5);
    }

    public long dirtyFlags = -1L;

    public NoDataSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public NoDataSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments is fixed by the superclass constructor. Slot 5 was found by
        // id and slot 0 is the root.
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
        this.messageText.setTag(null);
        this.buttonLayout.setTag(null);
        setRootTag(root);
        // Raises bit 0x2 so the first bind runs with the null-model defaults: null texts, hidden
        // icon and button, drawable id 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites a pending 0x1 instead of ORing it. The 0x3 test in executeBindings still
            // matches, so the model is still read.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit counts as a pending bind.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setEmptyDataModel(EmptyErrorModel emptyDataModel) {
        // The model is stored before the flag is raised, so the next bind reads it.
        // notifyPropertyChanged(65) reports the change under that id.
        this.emptyDataModel = emptyDataModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No id is accepted, including the model's; callers must call setEmptyDataModel.
    return false;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean emptyDataModelShowRefresh = false;
        boolean emptyDataModelShowIcon = false;
        int emptyDataModelDrawableId = 0;
        EmptyErrorModel emptyDataModel = this.emptyDataModel;
        String emptyDataModelDescriptionText = null;
        String emptyDataModelHeaderText = null;

        // With a null model the defaults above apply: null texts, false for both flags and
        // drawable id 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (emptyDataModel != null) {
                // read emptyDataModel.showIcon
                emptyDataModelShowIcon = emptyDataModel.getShowIcon();
                // read emptyDataModel.headerText
                emptyDataModelHeaderText = emptyDataModel.getHeaderText();
                // read emptyDataModel.showRefresh
                emptyDataModelShowRefresh = emptyDataModel.getShowRefresh();
                // read emptyDataModel.drawableId
                emptyDataModelDrawableId = emptyDataModel.getDrawableId();
                // read emptyDataModel.descriptionText
                emptyDataModelDescriptionText = emptyDataModel.getDescriptionText();
            }
        }
        // Example: a model with showIcon true and showRefresh false shows iconImage with its
        // drawableId and hides submitButton. titleText gets headerText and messageText gets
        // descriptionText. Visibility is set before the image resource.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, emptyDataModelHeaderText);
            ViewVisibilityKt.setVisible(this.iconImage, emptyDataModelShowIcon);
            ImageViewUtilsKt.setImageResourceId(this.iconImage, emptyDataModelDrawableId);
            ViewVisibilityKt.setVisible(this.submitButton, emptyDataModelShowRefresh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, emptyDataModelDescriptionText);
        }
    }
}
