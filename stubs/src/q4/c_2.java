// Stands in for the Thales/Gemalto SDK's secure PIN pad (not served by any registry), imported by the app under the
// shrunk name q4.c_2: a() the pad's fragment. The pad shows the keys 1-9, 0 and delete; each key tells the listener
// the count of digits in the current field; once a field holds the maximum length the next field is asked for
// (when the PIN is asked twice), and then the listener gets the PIN(s) as the SDK's PIN inputs (cards.AuthCallback).
package q4;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

/**
 * Builds a PIN pad dialog whose digit keys fill a first field and, with doubleInput, a second one.
 * Each key press or delete reports the current field's length through d. A full first field moves
 * input to the second through c(1), and a full last field hands the PIN or PINs to q.
 */
public class c_2 {
    private final PadFragment fragment;

    c_2(d_2 config, boolean doubleInput, h_2 listener) {
        fragment = new PadFragment();
        fragment.config = config;
        fragment.doubleInput = doubleInput;
        fragment.listener = listener;
    }

    public DialogFragment a() {
        return fragment;
    }

    public static class PadFragment extends DialogFragment {
        d_2 config = new d_2();
        boolean doubleInput;
        h_2 listener;
        private final StringBuilder first = new StringBuilder();
        private final StringBuilder second = new StringBuilder();
        private int field;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout pad = new LinearLayout(requireContext());
            pad.setOrientation(LinearLayout.VERTICAL);
            String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "<"}};
            for (String[] keys : rows) {
                LinearLayout row = new LinearLayout(requireContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (String key : keys) {
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    View keyView;
                    if (key.equals("<")) {
                        ImageButton delete = new ImageButton(requireContext());
                        if (config.deleteIcon != 0) {
                            delete.setImageResource(config.deleteIcon);
                        }
                        delete.setContentDescription("delete");
                        delete.setOnClickListener(v -> delete());
                        keyView = delete;
                    } else {
                        Button digit = new Button(requireContext());
                        digit.setText(key);
                        digit.setTextSize(config.textSizeSp);
                        digit.setTextColor(config.digitColor);
                        digit.setGravity(Gravity.CENTER);
                        if (config.typeface != null) {
                            digit.setTypeface(config.typeface);
                        }
                        if (key.isEmpty()) {
                            digit.setEnabled(false);
                        } else {
                            digit.setOnClickListener(v -> type(key));
                        }
                        keyView = digit;
                    }
                    row.addView(keyView, params);
                }
                pad.addView(row);
            }
            return pad;
        }

        private StringBuilder current() {
            return field == 0 ? first : second;
        }

        void type(String digit) {
            StringBuilder input = current();
            // A full field ignores further digits. Deleting one and typing again refills the field
            // and calls q again, and deleting never moves input back to the first field.
            if (input.length() >= config.maxLength) {
                return;
            }
            input.append(digit);
            listener.d(input.length(), field);
            if (input.length() < config.maxLength) {
                return;
            }
            if (doubleInput && field == 0) {
                field = 1;
                listener.c(field);
            } else {
                listener.q(new cards.AuthCallback(first.toString()), doubleInput ? new cards.AuthCallback(second.toString()) : null);
            }
        }

        void delete() {
            StringBuilder input = current();
            if (input.length() > 0) {
                input.setLength(input.length() - 1);
            }
            listener.e();
            listener.d(input.length(), field);
        }
    }
}
