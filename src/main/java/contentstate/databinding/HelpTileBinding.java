/*
 * View binding for the help tile layout, holding its root FrameLayout, icon and FAQ title views.
 * inflate creates the layout and passes it to bind, which resolves the children by ID.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.theme.R;

public final class HelpTileBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final TextView faqTileTitle;

    public HelpTileBinding(@NonNull FrameLayout rootView, @NonNull ImageView helpIcon, @NonNull TextView faqTileTitle) {
        this.rootView = rootView;
        this.helpIcon = helpIcon;
        this.faqTileTitle = faqTileTitle;
    }

    @NonNull
    public static HelpTileBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so when one comes back null the exception names that
        // missing view.
        int id = R.id.img_emerald_help_icon;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.txt_emerald_faq_tile_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (title != null) {
                // Throws ClassCastException if the root is not a FrameLayout.
                return new HelpTileBinding((FrameLayout) view, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HelpTileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added only on request; parent must be non-null when
        // attachToParent is true.
        View v = inflater.inflate(R.layout.emerald_tile_help, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }
}
