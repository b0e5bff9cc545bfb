// Stands in for the Thales/Gemalto SDK's result callback (not served by any registry), imported as
// callback.Callback: what app.callbacks3.ContentLoader reports its ContentResult through.
package callback;

public interface Callback<T> {
}
