// Stands in for the Thales/Gemalto SDK's loaded-content result (not served by any registry), imported as
// content.ContentResult, which app.callbacks3.ContentLoader reports.
package content;

public interface ContentResult {
}
