/*
 * View binding for a status layout whose root is itself a TextView, so bind does no child lookup
 * and both fields hold the same view.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrinor.mobi.emerald.theme.R;

public final class StatusBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView text;

    public StatusBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    public static StatusBinding bind(@NonNull View rootView) {
        // Fails fast on null; a root that is not a TextView throws ClassCastException at the cast.
        if (rootView == null) throw new NullPointerException("rootView");
        TextView textView = (TextView) rootView;
        return new StatusBinding(textView, textView);
    }

    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The view is added to parent only when attachToRoot is true, which then needs a non-null
        // parent.
        View v = inflater.inflate(R.layout.emerald_status, parent, false);
        if (attachToRoot) parent.addView(v);
        return bind(v);
    }
}
