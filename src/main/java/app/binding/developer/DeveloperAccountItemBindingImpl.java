package app.binding.developer;

import G1.e_2;
import G1.n_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.widgets.title.EmeraldTitleLargerImage;

public class DeveloperAccountItemBindingImpl extends DeveloperAccountItemBinding {
    public static final n_2.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Non-zero while bindings are pending.
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DeveloperAccountItemBindingImpl(final e_2 bindingComponent, @NonNull final View root) {
        // Asks for one view slot: the root, which the constructor casts from index 0, so no id map
        // is needed.
        this(bindingComponent, root, n_2.C(bindingComponent, root, 1, DeveloperAccountItemBindingImpl.sIncludes, DeveloperAccountItemBindingImpl.sViewsWithIds));
    }

    public DeveloperAccountItemBindingImpl(final e_2 bindingComponent, final View contentViewTag, final Object[] array) {
        super(bindingComponent, contentViewTag, 0, (EmeraldTitleLargerImage)array[0]);
        // Starts with every bit set until z() replaces it with the single pending flag.
        this.mDirtyFlags = -1L;
        // The root view doubles as titleImage, so its inflation tag is cleared here.
        this.titleImage.setTag(null);
        this.N(contentViewTag);
        this.z();
    }

    @Override
    public void z() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.I();
    }

    @Override
    public boolean x() {
        synchronized (this) {

            // Any non-zero flag means a rebind is still pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void m() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean E(final int n, final Object o, final int n2) {
        // Reports no change for every field id, so nothing observed here triggers a rebind.
        return false;
    }
}
