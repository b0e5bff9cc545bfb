/*
 * View binding for the product tile layout, holding the ConstraintLayout root, a Barrier, two
 * images, a progress bar and four text views. inflate creates the layout and calls bind. bind
 * looks up each child by ID and returns a binding only when all eight are present; otherwise it
 * throws with the name of the first missing one.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrinor.mobi.emerald.theme.R;

public final class ProductTileBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView productImage, productTileIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView productTileAmount, productTileDescription, productTileTitle, productTileValue;

    /**
     * Assigns fields in parameter order; the two ImageView and four TextView parameters share
     * types, so swapped arguments still compile.
     */
    public ProductTileBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull ImageView productImage, @NonNull ImageView productTileIcon, @NonNull ProgressBar progressBar, @NonNull TextView productTileAmount, @NonNull TextView productTileDescription, @NonNull TextView productTileTitle, @NonNull TextView productTileValue) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.productImage = productImage;
        this.productTileIcon = productTileIcon;
        this.progressBar = progressBar;
        this.productTileAmount = productTileAmount;
        this.productTileDescription = productTileDescription;
        this.productTileTitle = productTileTitle;
        this.productTileValue = productTileValue;
    }

    @NonNull
    public static ProductTileBinding bind(@NonNull View view) {
        Barrier barrier;
        ImageView productImage, tileIcon;
        ProgressBar progressBar;
        TextView amount, description, title, value;
        // Lookups run barrier, product image, tile icon, progress bar, amount, description, title,
        // value; id is overwritten before each so it names whichever lookup failed.
        int id = R.id.barrier;
        barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.img_emerald_product_image;
            productImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (productImage != null) {
                id = R.id.img_emerald_product_tile_icon;
                tileIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (tileIcon != null) {
                    id = R.id.pgb_emerald_product_tile_progress;
                    progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.txt_emerald_product_tile_amount;
                        amount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (amount != null) {
                            id = R.id.txt_emerald_product_tile_description;
                            description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (description != null) {
                                id = R.id.txt_emerald_product_tile_title;
                                title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (title != null) {
                                    id = R.id.txt_emerald_product_tile_value;
                                    value = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (value != null) {
                                        // The root itself is cast to ConstraintLayout; any other
                                        // root type throws ClassCastException after all children
                                        // were found.
                                        return new ProductTileBinding((ConstraintLayout) view, barrier, productImage, tileIcon, progressBar, amount, description, title, value);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the progress bar is missing, id was last set to
        // pgb_emerald_product_tile_progress and the four text lookups were skipped, so that
        // resource name goes into the message.
        int missingId = id;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ProductTileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so layout params come from parent without adding the
        // view. It is added only when attachToParent is true, in which case parent must not be
        // null; bind then runs on the tile root.
        View v = inflater.inflate(R.layout.emerald_tile_product, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }
}
