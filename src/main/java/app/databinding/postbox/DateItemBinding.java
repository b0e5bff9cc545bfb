/*
 * Binds the postbox filter's date-field layout by hand: inflate builds the views, finds the two
 * text views by id and hands them with the root to the private constructor, so callers reach them
 * later without lookups.
 */
package app.databinding.postbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of postbox_filter_date_data: one date field of the postbox filter, its label over
 * the chosen date; the root is the clickable container.
 */
public final class DateItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateEdited;

    private DateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvDateEdited) {
        this.rootView = rootView;
        // container is the very same object as rootView, so a listener set on either lands on the
        // one clickable view.
        this.container = rootView;
        this.tvDate = tvDate;
        this.tvDateEdited = tvDateEdited;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout params from parent;
        // the add happens only on request, below.
        View root = inflater.inflate(com.priletia.feature.dalvidor.R.layout.postbox_filter_date_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DateItemBinding((LinearLayout) root,
                root.findViewById(com.priletia.feature.dalvidor.R.id.tv_date),
                root.findViewById(com.priletia.feature.dalvidor.R.id.tv_dateEdited));
    }
}
