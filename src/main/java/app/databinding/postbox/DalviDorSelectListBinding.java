/*
 * Builds a postbox list row binding by hand: the constructor finds each view by id instead of
 * through binding tags, and every binding hook is a no-op, so nothing is ever dirty or rebound.
 * setArchiveData only stores the row's data, and nothing in this class writes it to a view.
 */
package app.databinding.postbox;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priletia.feature.dalvidor.R;
import com.priletia.postbox_files.model.PostboxInboxArchiveData;

/**
 * Binding of postbox_dashboard_select_list, one row of the postbox selection list: the views are
 * looked up by id; the row's document is only kept (the adapter fills the views itself).
 */
public class DalviDorSelectListBinding extends PostboxInboxItemBinding {

    public DalviDorSelectListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById returns null for an id missing from the row, and that null goes into the
        // matching field unchecked; local field count 0 matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.btn_three_dots),
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.img_unread_dot),
                root.findViewById(R.id.img_verified),
                root.findViewById(R.id.tv_description),
                root.findViewById(R.id.tv_date),
                root.findViewById(R.id.tv_filename),
                root.findViewById(R.id.tv_file_size),
                root.findViewById(R.id.view_grey_border_bottom));
        // The root's tag is cleared before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding on the root returns this object.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setArchiveData(@Nullable PostboxInboxArchiveData archiveData) {
        // No dirty flag or notification follows, so no view changes when the data is set.
        this.mArchiveData = archiveData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so generic setVariable callers find no variable here;
        // setArchiveData is the only way in.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * With no bindings to run, invalidateAll has nothing to mark.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so executePendingBindings finds no work and never runs the empty
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
