// Stands in for the Thales/Gemalto SDK's content options (not served by any registry), imported as options.Content:
// its ContentKind switch, which app.converter.ContentKindSerializer writes as a JSON boolean (true for ENABLED).
package options;

public final class Content {
    public enum ContentKind {
        ENABLED,
        DISABLED
    }

    private Content() {
    }
}
