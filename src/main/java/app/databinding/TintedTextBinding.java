/*
 * Binds a CardStatusModel to a single TextView that is also the root, setting its text, text
 * colour, end icon, background tint and visibility. setCardState stores the model, sets bit 0x1,
 * notifies observers and requests a rebind, while invalidateAll() sets bit 0x2. executeBindings()
 * takes and clears the flags under the lock and acts if either bit was set. It reads the model's
 * resource ids, resolves the two colours through the root's context and applies everything. With a
 * null model the colours are 0 and setVisible receives false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cards.status.CardStatusModel;
import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

public class TintedTextBinding extends ViewCardStateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * null because there are no ids to look up: mapBindings fills only slot 0, the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    public long mDirtyFlags = -1L;

    public TintedTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root TextView itself.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public TintedTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // The only view passed up is the root from slot 0, so its tag is cleared before the
        // binding is attached to it.
        this.titleText.setTag(null);
        setRootTag(root);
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
    public void setCardState(@Nullable CardStatusModel CardState) {
        // The field is written before the bit is set under the lock. Because executeBindings() reads the field
        // after taking the same lock, it sees the new model.
        this.cardState = CardState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under one lock means a setCardState that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setCardState replaces it
        // meanwhile.
        CardStatusModel cardState = this.cardState;
        int cardStateSecondaryTextColor = 0;
        int cardStateTitle = 0;
        int cardStateIcon = 0;
        int cardStateSecondaryBackgroundColor = 0;
        boolean cardStateNotNull = false;
        int cardStateTitleColor = 0;

        // Bit 0x1 comes from setCardState and bit 0x2 from invalidateAll(); either one triggers a full
        // reapply. Right after construction the flags are 0x2, so the first pass runs with a null
        // model.
        if ((dirtyFlags & 0x3L) != 0) {



                // These locals hold colour resource ids at first. cardStateSecondaryTextColor
                // receives getTitleColor(), and cardStateSecondaryBackgroundColor holds the
                // background resource id until the next block replaces it with the resolved
                // colour.
                if (cardState != null) {
                    // read cardState.titleColor
                    cardStateSecondaryTextColor = cardState.getTitleColor();
                    // read cardState.title
                    cardStateTitle = cardState.getTitle();
                    // read cardState.icon
                    cardStateIcon = cardState.getIcon();
                    // read cardState.backgroundColor
                    cardStateSecondaryBackgroundColor = cardState.getBackgroundColor();
                }


            // ContextCompat.getColor throws Resources.NotFoundException if the model returns an id
            // that is not a colour resource.
            if (cardState != null) {
                // resolve the text color resource
                cardStateTitleColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), cardStateSecondaryTextColor);
                // resolve the background color resource
                cardStateSecondaryBackgroundColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), cardStateSecondaryBackgroundColor);
            }
            // read cardState != null
            cardStateNotNull = cardState != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Background tint lists only exist from API 21, so older devices skip the tint.
                // With a null model the tint is built from colour 0.
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.titleText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(cardStateSecondaryBackgroundColor));
                }
            // With a null model the text and end icon keep their previous values, and the view is
            // only hidden through the setVisible call below.
            if (cardStateNotNull) {
                this.titleText.setText(cardStateTitle);
            }
            // Applied even with a null model, in which case the text colour becomes 0.
            this.titleText.setTextColor(cardStateTitleColor);
            if (cardStateNotNull) {
                TextViewUtilsKt.setEndDrawableRes(this.titleText, cardStateIcon);
            }
            ViewVisibilityKt.setVisible(this.titleText, cardStateNotNull);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing into them, so a pending 0x1 is dropped. Both
            // bits lead to the same full pass, so the rebind still covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings(), and again after each
            // setCardState or invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
}
