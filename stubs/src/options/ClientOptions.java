// Stands in for the Thales/Gemalto SDK's client options (not served by any registry), imported as
// options.ClientOptions: the options a request is made with; app.network4.RequestContext reads its token.
package options;

public interface ClientOptions {
    String getToken();
}
