/*
 * Concrete binding for a language selection layout whose abstract base, LanguageSelectionBinding,
 * receives twelve views. They are an AppBarLayout, a MaterialToolbar, a TextView, a RadioGroup,
 * three CheckButtons, four plain divider Views and a Button. The static table gives each view id a
 * slot from 1 to 12, and mapBindings fills a thirteen-slot array with the root ConstraintLayout in
 * slot 0. The constructor then hands the slots to the base. No variables are bound, so a binding
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

public class LanguageBindingImpl extends LanguageSelectionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order the ids are listed here, not the order of the base constructor's
        // parameters. For example, btnContinue is slot 12 yet is the second view passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( AppResources.id.app_bar_layout, 1);
        sViewsWithIds.put( AppResources.id.toolbar, 2);
        sViewsWithIds.put( AppResources.id.textView_select_language, 3);
        sViewsWithIds.put( AppResources.id.radioGroupLanguage, 4);
        sViewsWithIds.put( AppResources.id.divider, 5);
        sViewsWithIds.put( AppResources.id.btn_selectable_dutch, 6);
        sViewsWithIds.put( AppResources.id.divider2, 7);
        sViewsWithIds.put( AppResources.id.btn_selectable_english, 8);
        sViewsWithIds.put( AppResources.id.divider3, 9);
        sViewsWithIds.put( AppResources.id.btn_selectable_french, 10);
        sViewsWithIds.put( AppResources.id.divider4, 11);
        sViewsWithIds.put( AppResources.id.btnContinue, 12);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LanguageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings( bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type that the layout puts at that slot. A mismatch throws
        // ClassCastException while the binding is built.
        super( bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.Button) bindings[12], (com.priletia.app.ui.view.button.CheckButton) bindings[6], (com.priletia.app.ui.view.button.CheckButton) bindings[8], (com.priletia.app.ui.view.button.CheckButton) bindings[10], (android.view.View) bindings[5], (android.view.View) bindings[7], (android.view.View) bindings[9], (android.view.View) bindings[11], (android.widget.RadioGroup) bindings[4], (android.widget.TextView) bindings[3], (com.google.android.material.appbar.MaterialToolbar) bindings[2] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here. The root is then tagged with this binding so it can
        // be looked up from that view.
        this.rootLayout.setTag( null );
        setRootTag( root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
