package util.core.engine.bridge;

import androidx.fragment.app.DialogFragment;

import screen.FragmentSource;
import util.core.ui.host.FragmentHost;

public class FragmentProvider implements FragmentSource {
    private static int cycle = 0;
    private static int step = 1;
    private final FragmentHost source;

    public FragmentProvider(FragmentHost host) {
        this.source = host;
    }

    @Override
    public DialogFragment provide() {
        // scrambled call counter; an odd value aborts the call
        int i = step + 75;
        cycle = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.source;
    }
}
