/*
 * View binding for the tag layout, holding a root view, an icon and a text view. inflate inflates
 * the layout into parent and binds the parent, so the children are found under the parent rather
 * than under a separate root.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.theme.R;

public final class TagBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView tagIcon;
    @NonNull
    public final TextView tagText;

    public TagBinding(@NonNull View root, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = root;
        this.tagIcon = icon;
        this.tagText = text;
    }

    @NonNull
    public static TagBinding bind(@NonNull View view) {
        int iconId = R.id.emerald_tag_icon;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, iconId);
        if (icon != null) {
            int textId = R.id.emerald_tag_text;
            TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, textId);
            if (text != null) return new TagBinding(view, icon, text);
            // Swaps in the text ID so the exception below names the text view rather than the
            // icon.
            iconId = textId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(iconId)));
    }

    @NonNull
    public static TagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        // This overload attaches to parent, so the children must be findable from parent for bind
        // to succeed.
        inflater.inflate(R.layout.emerald_tag, parent);
        return bind(parent);
    }
}
