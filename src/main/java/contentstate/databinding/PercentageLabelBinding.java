/*
 * View binding for the percentage label layout, exposing its ConstraintLayout root, state image,
 * state container and four text views as final fields. inflate builds the layout and passes it to
 * bind. bind resolves each child by ID in a fixed order and either returns a fully populated
 * binding or throws, so no field is null when construction goes through bind.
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

public final class PercentageLabelBinding {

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
     * Stores the views as given without checking them, so callers other than bind must supply
     * non-null views themselves.
     */
    public PercentageLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPercentageState, @NonNull RelativeLayout layoutPercentageState, @NonNull TextView textPercentageLabel, @NonNull TextView textPercentageLabelSubtitle, @NonNull TextView textPercentageLabelTitle, @NonNull TextView textPercentageLabelValue) {
        this.rootView = rootView;
        this.imgPercentageState = imgPercentageState;
        this.layoutPercentageState = layoutPercentageState;
        this.textPercentageLabel = textPercentageLabel;
        this.textPercentageLabelSubtitle = textPercentageLabelSubtitle;
        this.textPercentageLabelTitle = textPercentageLabelTitle;
        this.textPercentageLabelValue = textPercentageLabelValue;
    }

    @NonNull
    public static PercentageLabelBinding bind(@NonNull View view) {
        ImageView imgPercentageState;
        RelativeLayout layoutPercentageState;
        TextView textPercentageLabel;
        TextView textPercentageLabelSubtitle;
        TextView textPercentageLabelTitle;
        TextView textPercentageLabelValue;
        // Lookups run in the order image, state layout, label, subtitle, title, value; id is
        // reassigned before each one so it always holds the ID of the most recent lookup.
        int id = R.id.img_emerald_percentage_state;
        imgPercentageState = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imgPercentageState != null) {
            id = R.id.layout_percentage_state;
            layoutPercentageState = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (layoutPercentageState != null) {
                id = R.id.text_emerald_percentage_label;
                textPercentageLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textPercentageLabel != null) {
                    id = R.id.text_emerald_percentage_label_subtitle;
                    textPercentageLabelSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textPercentageLabelSubtitle != null) {
                        id = R.id.text_emerald_percentage_label_title;
                        textPercentageLabelTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (textPercentageLabelTitle != null) {
                            id = R.id.text_emerald_percentage_label_value;
                            textPercentageLabelValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (textPercentageLabelValue != null) {
                                // The root is cast to ConstraintLayout, so binding a view of
                                // another type fails with ClassCastException even when every child
                                // was found.
                                return new PercentageLabelBinding((ConstraintLayout) view, imgPercentageState, layoutPercentageState, textPercentageLabel, textPercentageLabelSubtitle, textPercentageLabelTitle, textPercentageLabelValue);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if the subtitle is missing, id still
        // holds text_emerald_percentage_label_subtitle and the message names that resource, while
        // the title and value lookups never run.
        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(str);
    }

    @NonNull
    public static PercentageLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parentView, boolean attachToParent) {
        // attachToRoot is passed as false so the inflated root takes layout params from parentView
        // without being added yet. It is added explicitly only when attachToParent is true, which
        // then requires a non-null parentView.
        View view = inflater.inflate(R.layout.emerald_percentage_label, parentView, false);
        if (attachToParent) {
            parentView.addView(view);
        }
        return bind(view);
    }
}
