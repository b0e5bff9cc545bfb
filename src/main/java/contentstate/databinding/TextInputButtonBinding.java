/*
 * View binding for the text input button layout: a border view, a Space, an end icon, and error,
 * hint and value text views. The layout is inflated directly into the given parent and bind then
 * runs on that parent, so rootView is the parent itself rather than a view created by the layout.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.theme.R;

public final class TextInputButtonBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final View border;

    @NonNull
    public final Space centerOfHint;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView hint;

    /**
     * Bound from R.id.text, not from an ID named after valueText.
     */
    @NonNull
    public final TextView valueText;

    public TextInputButtonBinding(@NonNull View rootView, @NonNull View border, @NonNull Space centerOfHint, @NonNull ImageView endIcon, @NonNull TextView error, @NonNull TextView hint, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.border = border;
        this.centerOfHint = centerOfHint;
        this.endIcon = endIcon;
        this.error = error;
        this.hint = hint;
        this.valueText = valueText;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

    @NonNull
    public static TextInputButtonBinding bind(@NonNull View view) {
        // Lookups go border, center_of_hint, end_icon, error, hint, text; id keeps the ID of the
        // latest lookup so a null names the right view.
        int id = R.id.border;
        View border = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (border != null) {
            id = R.id.center_of_hint;
            Space center = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (center != null) {
                id = R.id.end_icon;
                ImageView end = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (end != null) {
                    id = R.id.error;
                    TextView error = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (error != null) {
                        id = R.id.hint;
                        TextView hint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (hint != null) {
                            id = R.id.text;
                            TextView txt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (txt != null) {
                                // There is no cast on the root, so any View type is accepted here.
                                return new TextInputButtonBinding(view, border, center, end, error, hint, txt);
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing end icon leaves id at R.id.end_icon and skips the error, hint and
        // text lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TextInputButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate attaches to parent, which must be non-null as checked just
        // above.
        inflater.inflate(R.layout.emerald_text_input_button, parent);
        return bind(parent);
    }
}
