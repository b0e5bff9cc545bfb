// Stands in for the Thales/Gemalto OOB SDK's result value set (not served by any registry), imported as
// data.ValueSet, which util.oob.result.ResultSupplier hands out.
package data;

public interface ValueSet {
}
