/*
 * View binding for the vertical percentage label layout, with a ConstraintLayout root, a state
 * image, a state RelativeLayout and four text views. It looks up the same child IDs as the
 * horizontal percentage label binding but inflates its own layout. inflate creates that layout and
 * hands it to bind, which returns a binding only when all six children are found.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrinor.mobi.emerald.theme.R;

public final class VerticalPercentageLabelBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgPercentageState;

    @NonNull
    public final RelativeLayout layoutPercentageState;

    @NonNull
    public final TextView textPercentageLabel;

    @NonNull
    public final TextView textPercentageLabelSubtitle;

    @NonNull
    public final TextView textPercentageLabelTitle;

    @NonNull
    public final TextView textPercentageLabelValue;

    /**
     * Stores the views unchecked; only bind guarantees they are non-null.
     */
    public VerticalPercentageLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPercentageState, @NonNull RelativeLayout layoutPercentageState, @NonNull TextView textPercentageLabel, @NonNull TextView textPercentageLabelSubtitle, @NonNull TextView textPercentageLabelTitle, @NonNull TextView textPercentageLabelValue) {
        this.rootView = rootView;
        this.imgPercentageState = imgPercentageState;
        this.layoutPercentageState = layoutPercentageState;
        this.textPercentageLabel = textPercentageLabel;
        this.textPercentageLabelSubtitle = textPercentageLabelSubtitle;
        this.textPercentageLabelTitle = textPercentageLabelTitle;
        this.textPercentageLabelValue = textPercentageLabelValue;
    }

    @NonNull
    public static VerticalPercentageLabelBinding bind(@NonNull View view) {
        ImageView imgPercentage;
        RelativeLayout layout;
        TextView textPercent, textSubtitle, textTitle, textValue;

        // The order is image, state layout, label, subtitle, title, value; id is set before each
        // lookup so the exception names the one that came back null.
        int id = R.id.img_emerald_percentage_state;
        imgPercentage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imgPercentage != null) {
            id = R.id.layout_percentage_state;
            layout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (layout != null) {
                id = R.id.text_emerald_percentage_label;
                textPercent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textPercent != null) {
                    id = R.id.text_emerald_percentage_label_subtitle;
                    textSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textSubtitle != null) {
                        id = R.id.text_emerald_percentage_label_title;
                        textTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (textTitle != null) {
                            id = R.id.text_emerald_percentage_label_value;
                            textValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (textValue != null) {
                                // Casting the root to ConstraintLayout throws ClassCastException
                                // for any other root type.
                                return new VerticalPercentageLabelBinding((ConstraintLayout) view, imgPercentage, layout, textPercent, textSubtitle, textTitle, textValue);
                            }
                        }
                    }
                }
            }
        }
        // If, say, the title is missing, id holds text_emerald_percentage_label_title and the
        // value lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VerticalPercentageLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so parent supplies layout params only. The view is
        // added afterwards when attachToParent is true, which then needs a non-null parent; either
        // way bind runs on the new root.
        View v = inflater.inflate(R.layout.emerald_percentage_label_vertical, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }
}
