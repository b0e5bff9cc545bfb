// Stands in for the Thales/Gemalto SDK's dialog host (not served by any registry), imported as
// util.core.ui.host.FragmentHost: the dialog fragment that util.core.engine.bridge.FragmentProvider hands out.
package util.core.ui.host;

import androidx.fragment.app.DialogFragment;

public class FragmentHost extends DialogFragment {
}
