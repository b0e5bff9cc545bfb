/*
 * Binds a key/value row: a title text, a subtitle text and a flag that aligns both texts to the
 * end or to the start. The three setters store values in fields inherited from
 * InvestmentHeaderBinding and each marks one bit in mDirtyFlags. executeBindings takes and clears
 * the bits and updates only the matching views, with bit 0x8 meaning a full rebind.
 */
package app.transactions.ui;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.alert.BR;

public class KeyValueRowBinding extends InvestmentHeaderBinding  {
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * With no includes and no id-only views, mapBindings fills just the root (slot 0), the title
     * (slot 1) and the subtitle (slot 2).
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public KeyValueRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public KeyValueRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // All bits are set until invalidateAll() narrows the state to the single full-rebind bit.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone runs every branch in executeBindings(), because every mask there includes it.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // The layout's variable names differ from the setters: alignRight goes to setVisible, key to
    // setTitle and value to setSubtitle. Other ids return false, and a value of the wrong type
    // throws ClassCastException.
    boolean variableSet = true;
    if (BR.alignRight == variableId) {
      setVisible((Boolean) variable);
    }
    else if (BR.key == variableId) {
      setTitle((String) variable);
    }
    else if (BR.value == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int p0, Object p1, int p2) {
        return false;
    }


    @Override
    public void setVisible(Boolean visible) {
        // Bit 0x2. A null here is allowed; safeUnbox later turns it into false, which gives START
        // alignment.
        this.mVisible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.alignRight);
        super.requestRebind();

    }

    @Override
    public void setTitle(String title) {
        // Bit 0x4, for the title text.
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.key);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Bit 0x1, for the subtitle text.
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = this.mSubtitle;
        Boolean visible = this.mVisible;
        String title = this.mTitle;
        long alignRightDirty = dirtyFlags & 0xaL;
        // The START/END value is computed and applied under the same 0xa test, so the 0 default
        // never reaches setGravity.
        int alignRightD = 0;
        if (alignRightDirty != 0) {
            boolean valueRightD = ViewDataBinding.safeUnbox(visible);
            if (alignRightDirty != 0) {
                {
                    dirtyFlags |= valueRightD ? 0x20L : 0x10L;
                }
            }
            // Right alignment maps to END gravity, otherwise START
            if (valueRightD) {
                alignRightD = android.view.Gravity.END;
            } else {
                alignRightD = android.view.Gravity.START;
            }
        }
        long keyDirty = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both texts share one gravity so the key and the value stay aligned together.
            this.titleView.setGravity(alignRightD);
            this.subtitleView.setGravity(alignRightD);
        }
        if (keyDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
