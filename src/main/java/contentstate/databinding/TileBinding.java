/*
 * View binding for the tile layout with a ConstraintLayout root, an icon and a title. inflate
 * creates the layout and passes it to bind, which finds both children by ID or throws naming the
 * first one missing.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrinor.mobi.emerald.theme.R;

public final class TileBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView tileIcon;

    @NonNull
    public final TextView tileTitle;

    public TileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tileIcon, @NonNull TextView tileTitle) {
        this.rootView = rootView;
        this.tileIcon = tileIcon;
        this.tileTitle = tileTitle;
    }

    @NonNull
    public static TileBinding bind(@NonNull View view) {
        // The icon is looked up first; if it is missing the title lookup never runs and id still
        // names the icon.
        int id = R.id.img_emerald_tile_icon;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.txt_emerald_tile_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (title != null) {
                // The root must be a ConstraintLayout or the cast throws.
                return new TileBinding((ConstraintLayout) view, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Added to parent only when attachToParent is true, which then needs parent to be
        // non-null.
        View v = inflater.inflate(R.layout.emerald_tile, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }
}
