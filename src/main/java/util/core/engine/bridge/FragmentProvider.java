package util.core.engine.bridge;

import androidx.fragment.app.m_2;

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
    public m_2 provide() {
        // scrambled call counter; an odd value aborts the call
        int i = step + 75;
        cycle = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.source;
    }
}
