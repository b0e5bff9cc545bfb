/*
 * Supplies a ValueSet of results, reporting failures as OobException.
 */
package util.oob.result;

import com.gemalto.idp.mobile.oob.OobException;

import data.ValueSet;

public interface ResultSupplier {
	public ValueSet values() throws OobException;
}
