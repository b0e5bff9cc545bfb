// Stands in for the Thales/Gemalto OOB SDK's error marker type (not served by any registry), imported as
// context.ErrorDetails; util.auth2.ChainedOobError implements it and no code calls a member of it.
package context;

public interface ErrorDetails {
}
