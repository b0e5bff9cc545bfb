// Stands in for the Thales/Gemalto IdpCore SDK's configuration check request (not served by any registry),
// imported by the app as check.CheckRequest.
package check;

public class CheckRequest {
}
