/*
 * View binding for the title layout: subtitle container, identifier, icon and navigation images,
 * the navigation icon's FrameLayout wrapper, and subtitle, title and value text views. inflate
 * inflates the layout straight into the given parent and binds that parent, so rootView is the
 * parent and every child must be reachable from it. bind resolves the eight children by ID in a
 * fixed order and throws on the first that is missing.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.theme.R;

public final class TitleBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout containerSubtitle;
    @NonNull
    public final ImageView titleIdentifier;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final ImageView titleNavigationIcon;
    @NonNull
    public final FrameLayout titleNavigationIconWrapper;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleValueText;

    /**
     * titleNavIcon and titleNavWrapper fill titleNavigationIcon and titleNavigationIconWrapper.
     * The three ImageView and three TextView parameters share types, so the compiler does not
     * catch a wrong argument order.
     */
    public TitleBinding(@NonNull View rootView,
                        @NonNull LinearLayout containerSubtitle,
                        @NonNull ImageView titleIdentifier,
                        @NonNull ImageView titleIcon,
                        @NonNull ImageView titleNavIcon,
                        @NonNull FrameLayout titleNavWrapper,
                        @NonNull TextView subtitleText,
                        @NonNull TextView titleText,
                        @NonNull TextView titleValueText) {
        this.rootView = rootView;
        this.containerSubtitle = containerSubtitle;
        this.titleIdentifier = titleIdentifier;
        this.titleIcon = titleIcon;
        this.titleNavigationIcon = titleNavIcon;
        this.titleNavigationIconWrapper = titleNavWrapper;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.titleValueText = titleValueText;
    }

    @NonNull
    public static TitleBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, in the order subtitle container, identifier, icon,
        // navigation icon, wrapper, subtitle, title, value, so at the throw it names the one that
        // failed.
        int id = R.id.container_emerald_subtitle;
        LinearLayout containerSubtitle = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (containerSubtitle != null) {
            // This ID is spelled img_emerald_title_edentifier, and the titleIdentifier field is
            // bound from it.
            id = R.id.img_emerald_title_edentifier;
            ImageView identifier = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (identifier != null) {
                id = R.id.img_emerald_title_icon;
                ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.img_emerald_title_navigation_icon;
                    ImageView navIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (navIcon != null) {
                        id = R.id.img_emerald_title_navigation_icon_wrapper;
                        FrameLayout navWrapper = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (navWrapper != null) {
                            id = R.id.txt_emerald_subtitle;
                            TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (subtitle != null) {
                                id = R.id.txt_emerald_title;
                                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (title != null) {
                                    id = R.id.txt_emerald_title_value;
                                    TextView titleValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (titleValue != null) {
                                        // Passes view through without a cast, so any View type can
                                        // be the root.
                                        return new TitleBinding(view, containerSubtitle, identifier, icon, navIcon, navWrapper, subtitle, title, titleValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing navigation wrapper leaves id at
        // img_emerald_title_navigation_icon_wrapper, skips the three text lookups and puts that
        // name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This check makes a null parent fail here with the message parent, before anything is
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, which bind then searches.
        inflater.inflate(R.layout.emerald_title, parent);
        return bind(parent);
    }
}
