/*
 * Answers from the flags of the app's own ApplicationInfo, read through AppContext. A true result
 * needs bit 0x80 clear, and any failure of the lookup yields false. Two static counters, updated
 * on each call, pick which further bit test decides.
 */
package util.crypto;

import app.config2.AppContext;

public class FlagChecker {
    private static int FlagCheckerState;
    private static int FlagCheckerSearchState = 1;

	public boolean isEnabled() {
        int flag;
	    try {
	        flag = AppContext.get().getPackageManager().getApplicationInfo(AppContext.get().getPackageName(), 1048704).flags;
        } catch (Throwable th) {
	        return false;
        }
        check: {
            if ((flag & 0x80) != 128) {
                int state = FlagChecker.FlagCheckerState;
                // With FlagCheckerState 0, i is 77, which is odd, so bit 0x40 decides; if it is
                // set, state becomes 83, also odd, and true is returned.
                int i = state + 77;
                FlagCheckerSearchState = i % 128;
                if (i % 2 == 0) {
                    int mixed = flag ^ 0x24;
                    int common = flag & 0x24;
                    if ((common & mixed | mixed ^ common) != 95) {
                        break check;
                    }
                } else if ((flag & 0x40) != 64) {
                    break check;
                }
                state += 83;
                FlagCheckerSearchState = state % 128;
                if (state % 2 == 0) {
                    throw null;
                }
                return true;
            }
        }
        int i = FlagCheckerSearchState + 83;
        FlagChecker.FlagCheckerState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }
}
