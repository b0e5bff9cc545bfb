// Stands in for the Thales/Gemalto SDK's UI hook (not served by any registry), imported as screen.FragmentSource:
// hands the SDK the dialog fragment it shows.
package screen;

import androidx.fragment.app.DialogFragment;

public interface FragmentSource {
    DialogFragment provide();
}
