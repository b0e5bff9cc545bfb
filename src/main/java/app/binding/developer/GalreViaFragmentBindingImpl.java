/*
 * Concrete binding for the developer login fragment. The static block maps six view ids to slots 1
 * to 6 of the array that mapBindings fills, and slot 0 holds the tagged root. The View constructor
 * asks for 7 slots, and the array constructor casts each slot into the matching base field. It
 * binds no variables, keeps a single dirty flag, and its executeBindings() only clears that flag.
 */
package app.binding.developer;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrinor.mobi.emerald.widgets.contentstate.EmeraldContentStateLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.priletia.feature.galrevia.ResourceIds;

public class GalreViaFragmentBindingImpl extends GalreViaFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Non-zero while bindings are pending.
    public long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ResourceIds.id.clear_cookies_button, 1);
        GalreViaFragmentBindingImpl.sViewsWithIds.put(ResourceIds.id.development_toggle_switch, 2);
        GalreViaFragmentBindingImpl.sViewsWithIds.put(ResourceIds.id.regular_login_button, 3);
        GalreViaFragmentBindingImpl.sViewsWithIds.put(ResourceIds.id.developer_account_edit_text, 4);
        GalreViaFragmentBindingImpl.sViewsWithIds.put(ResourceIds.id.developer_login_button, 5);
        GalreViaFragmentBindingImpl.sViewsWithIds.put(ResourceIds.id.developer_accounts_recycler_view, 6);
    }

    public GalreViaFragmentBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 is one more than the highest slot used (6), so every mapped view has a place in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, GalreViaFragmentBindingImpl.sIncludes, GalreViaFragmentBindingImpl.sViewsWithIds));
    }

    public GalreViaFragmentBindingImpl(final DataBindingComponent bindingComponent, final View contentViewTag, final Object[] array) {
        // array[0] is the root and becomes contentState, so the layout root must be an
        // EmeraldContentStateLayout or this cast fails.
        super(bindingComponent, contentViewTag, 0, (MaterialButton)array[1], (EmeraldContentStateLayout)array[0], (TextInputEditText)array[4], (RecyclerView)array[6], (MaterialButton)array[5], (SwitchMaterial)array[2], (MaterialButton)array[3]);
        // All bits set until invalidateAll() narrows the value to 1.
        this.mDirtyFlags = -1L;
        // Only the root needs its tag cleared; the six other views are found by id.
        this.contentState.setTag(null);
        this.setRootTag(contentViewTag);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind() defers executeBindings() instead of running it now.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole binding step.
            this.mDirtyFlags = 0L;
        }
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
