/*
 * A view binding for one FAQ category tile. inflate creates the layout without attaching it, adds
 * it to the parent only on request, and hands the root to bind. bind casts the root to a
 * LinearLayout and looks up the image and the title by id. categoryContainer and rootView refer to
 * the same layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of faq_category_item: one FAQ category tile, an icon over its name.
 */
public final class FaqCategoryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout categoryContainer;
    @NonNull
    public final ImageView categoryImage;
    @NonNull
    public final TextView categoryTitle;

    private FaqCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryImage,
            @NonNull TextView categoryTitle) {
        this.rootView = rootView;
        // The container is the root itself, not a separate child.
        this.categoryContainer = rootView;
        this.categoryImage = categoryImage;
        this.categoryTitle = categoryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root, which
        // bind then casts; attaching is done by hand below.
        View root = inflater.inflate(com.priletia.feature.faq.R.layout.faq_category_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqCategoryItemBinding bind(@NonNull View root) {
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new FaqCategoryItemBinding((LinearLayout) root,
                root.findViewById(com.priletia.feature.faq.R.id.category_image),
                root.findViewById(com.priletia.feature.faq.R.id.category_title));
    }
}
