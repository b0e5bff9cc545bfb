// Stands in for the Thales/Gemalto IdpCore SDK's configuration check result (not served by any registry),
// imported by the app as check.CheckResult.
package check;

public class CheckResult {
    private final boolean passed;

    public CheckResult(boolean passed) {
        this.passed = passed;
    }

    public boolean isPassed() {
        return passed;
    }
}
