/*
 * Data binding base for the developer_account_item layout, exposing its single title view as
 * titleImage. inflateItem() fills in DataBindingUtil's default component and forwards to
 * inflateItemWith(), which inflates the layout through ViewDataBinding.inflateInternal and casts
 * the result to this type.
 */
package app.binding.developer;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.widgets.title.EmeraldTitleLargerImage;
import com.priletia.feature.galrevia.ResourceIds;

public abstract class DeveloperAccountItemBinding extends ViewDataBinding {
    @NonNull
    public final EmeraldTitleLargerImage titleImage;

    /**
     * The int is passed unchanged to ViewDataBinding as its count of observed local fields.
     */
    public DeveloperAccountItemBinding(
        Object contentViewTag,
        View contentView,
        int b,
        EmeraldTitleLargerImage emeraldTitleLargerImage
    ) {
        super(contentViewTag, contentView, b);
        this.titleImage = emeraldTitleLargerImage;
    }

    @NonNull
    public static DeveloperAccountItemBinding inflateItem(
        @NonNull LayoutInflater layoutInflater,
        ViewGroup viewGroup,
        boolean b
    ) {
        // b is forwarded as attachToRoot, so passing true adds the inflated item to viewGroup.
        return DeveloperAccountItemBinding.inflateItemWith(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeveloperAccountItemBinding inflateItemWith(
        @NonNull LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component
    ) {
        // If the binding produced for this layout is not a DeveloperAccountItemBinding subtype,
        // this cast throws ClassCastException.
        return (DeveloperAccountItemBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.developer_account_item, root, attachToRoot, component);
    }
}
