/*
 * Binds a DebtorAccount row. The setters for error, expanded, enabled, debtor account and loading
 * each store a field, set one dirty bit under the lock, notify listeners and request a rebind.
 * executeBindings combines those bits through masks that all include the full-rebind bit 0x40, so
 * a single change refreshes only the views that depend on it. It also reads only the account
 * getter that the current expanded or enabled state needs. The account drives the name text, the
 * account text and the icon; loading drives the root card's background and tag; error drives the
 * amount's visibility.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;
import com.priletia.core.resources.ResourceIds;
import com.priletia.shared.payments.model.DebtorAccount;

import app.payments.creditors.ViewBindingsKt;
import config.Country;

/**
 * Dirty bits: 0x1 error, 0x2 expanded, 0x8 enabled, 0x10 debtor account, 0x20 loading, 0x40 full
 * rebind set by invalidateAll(). Bits 0x800 to 0x4000 are set only inside executeBindings(), to choose which getter runs.
 */
public class DebtorAccountItemBinding extends NewPaymentDebtorItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps three view ids to slots 5, 6 and 7 of the eight-slot array from mapBindings. The
     * constructor casts slot 7 to IBanView and slots 5 and 6 to LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_right, 5);
        sViewsWithIds.put(AppResources.id.debtor_name_amt, 6);
        sViewsWithIds.put(AppResources.id.debtor_account_number, 7);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll() narrows it to 0x40.
     */
    public long dirtyFlags = -1;

    public DebtorAccountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must exceed the highest slot index used, 7, or the casts in the other
        // constructor would index past the end of the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }
    public DebtorAccountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (MoneyView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (IBanView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[5]
            );
        // Tags are cleared before the first bind; executeBindings() later tags rootCard "selected" or
        // "unselected".
        amountView.setTag(null);
        nameText.setTag(null);
        bicText.setTag(null);
        iconView.setTag(null);
        rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Only expanded and debtorAccount can be set by id, and any other id returns false; error,
    // enabled and loading must go through their setters directly. expanded is unboxed, so it needs
    // a non-null Boolean.
    boolean variableSet = true;
    if (app.alert.BR.expanded == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (app.alert.BR.debtorAccount == variableId) {
      setDebtorAccount((DebtorAccount) variable);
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
    public void setExpanded(boolean expanded) {
        // Sets 0x2, which lies only in mask 0x52. For example, setExpanded(true) alone makes
        // executeBindings set 0x4000, read getTypeIconResourceFromAccountGroup() and call
        // bindIcon, while masks 0x41, 0x50, 0x58 and 0x60 do not match and their views stay
        // untouched.
        this.mExpanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setError(boolean value) {
        this.mError = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setDebtorAccount(DebtorAccount debtorAccount) {
        this.mDebtorAccount = debtorAccount;
        synchronized(this) {
            // 0x10 lies in masks 0x50, 0x52 and 0x58, so a new account rebinds the name text, the
            // icon and the account text together.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only stores the model. No dirty bit is set and executeBindings() never reads it.
     */
    @Override
    public void setDebtorModel(Country debtorModel) {
        this.mDebtorModel = debtorModel;
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            // 0x20 lies only in mask 0x60, so a loading change touches just the root card's
            // background and tag.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setter running during executeBindings() then marks its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values are read once into locals. A local whose mask does not match keeps its default
        // and is never written, because each view write below sits under the same mask as its
        // computation.
        boolean error = this.mError;
        boolean isExpanded = this.mExpanded;
        boolean accountEnabled = this.mEnabled;
        DebtorAccount debtorAccount = this.mDebtorAccount;
        boolean loading = this.mLoading;
        int amountVisibility = 0;
        String subtype = null;
        String holderName = null;
        String accountLabel = null;
        String beneficiaryLastname = null;
        String accountText = null;
        int groupIconResource = 0;
        int typeIconResource = 0;
        int iconResource = 0;
        Drawable layoutBackground = null;
        String layoutTag = null;

        // The bits set here choose which debtor values are read further down
        if ((dirtyFlags & 0x41L) != 0) {
            if((dirtyFlags & 0x41L) != 0L) {
                if(error) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // The amount view is shown only while error is true and is hidden with GONE otherwise.
            amountVisibility = (error) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if(isExpanded) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }
        // For example, with enabled false, 0x800 is set and only getAccountLabel() runs, so
        // accountText below becomes the account label. With enabled true, getBeneficiaryLastname()
        // is used instead.
        if ((dirtyFlags & 0x58L) != 0) {
            if(accountEnabled) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null account leaves subtype and holder name null, and the later branches leave the
            // account text null and the icon resource 0.
            if(debtorAccount != null) {
                subtype = debtorAccount.getSubtype();
                holderName = debtorAccount.getHolderName();
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            if(loading) {
                dirtyFlags |= 0x10100L;
            } else {
                dirtyFlags |= 0x8080L;
            }
            // The background drawable is resolved against the root card's own context through
            // AppCompatResources. Loading picks the green muted selectable background; otherwise
            // the white one is used.
            Context context = this.rootCard.getContext();
            int backgroundResource = (loading) ?
                    ResourceIds.drawable.green_muted_55_selectable_item_background
                    :
                    ResourceIds.drawable.white_selectable_item_background;
            layoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundResource);
            layoutTag = (loading) ? "selected" : "unselected";
        }

        if ((dirtyFlags & 0x7800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0 && debtorAccount != null) {
                accountLabel = debtorAccount.getAccountLabel();
            }
            if ((dirtyFlags & 0x4000L) != 0 && debtorAccount != null) {
                groupIconResource = debtorAccount.getTypeIconResourceFromAccountGroup();
            }
            if ((dirtyFlags & 0x2000L) != 0 && debtorAccount != null) {
                typeIconResource = debtorAccount.getTypeIconResource();
            }
            if ((dirtyFlags & 0x1000L) != 0 && debtorAccount != null) {
                beneficiaryLastname = debtorAccount.getBeneficiaryLastname();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            accountText = (accountEnabled) ? beneficiaryLastname : accountLabel;
        }
        // For example, expanded true gives the account-group icon and expanded false gives the
        // type icon. Whichever was not selected above stays 0 and is not read.
        if ((dirtyFlags & 0x52L) != 0) {
            iconResource = (isExpanded) ? groupIconResource : typeIconResource;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            this.amountView.setVisibility(amountVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Both adapters receive nameText, with the subtype first and the holder name second,
            // in this order.
            ViewBindingsKt.setTextForNewApi(this.nameText, subtype);
            ViewBindingsKt.setTextForLegacyApi(this.nameText, holderName);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ViewBindingsKt.setTextForNewApi(this.bicText, accountText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindingsKt.bindIcon(this.iconView, iconResource);
        }
        // Runs only on a full rebind after invalidateAll(), never for a single setter.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingsKt.setVisibleForCountry(this.iconView, Country.BELGIUM);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The card's tag is the string "selected" while loading and "unselected" otherwise,
            // and it is set together with the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootCard, layoutBackground);
            this.rootCard.setTag(layoutTag);
        }
    }

    /**
     * True while a setter or invalidateAll() has marked work that executeBindings() has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites any pending bits with 0x40. Every mask in executeBindings() includes 0x40, so the next executeBindings()
     * rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
