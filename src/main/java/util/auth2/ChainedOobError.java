/*
 * Builds an OOB error from an ErrorInfo-derived source and records whether that source was flagged
 * wrapped. Three constructors pass their argument to the base class and then to initFrom, which
 * tests the source against ErrorResponse, ResponseData and ErrorInfo2 and copies that type's
 * wrapped field. The OobException-only constructor skips initFrom, so wrapped stays false there.
 * The static position and cursor counters are shared by all instances and stepped modulo 128 on
 * each initFrom call.
 */
package util.auth2;

import com.gemalto.idp.mobile.oob.OobException;

import context.ErrorDetails;
import protocol.ErrorInfo;
import protocol.ErrorInfo2;
import protocol.ErrorResponse;
import protocol.ResponseData;

public class ChainedOobError extends BaseOobError implements ErrorDetails {
	private boolean wrapped = false;
	
	// counters stepped on every call; some parity states throw
	private static int position;
	private static int cursor = 1;

	public ChainedOobError(ErrorInfo info, OobException cause, String message) {
		super(info, cause, message);
		initFrom(info);
	}

	public ChainedOobError(ResponseData response) {
		super(response);
		initFrom(response);
	}

	public ChainedOobError(ErrorInfo2 error) {
		super(error);
		initFrom(error);
	}

	public ChainedOobError(OobException cause) {
		super(cause);
	}

	/**
	 * The three type tests are independent, so a source matching several types has its flag set by
	 * each in turn; a null source changes only the counters.
	 */
	public final void initFrom(ErrorInfo from) {
		int current = cursor;
		position = (current + 51) % 128;
		if(from != null){
			int next = current + 47;
			position = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			if(from instanceof ErrorResponse) {
				next = position + 99;
				cursor = next % 128;
				wrapped = ((ErrorResponse) from).wrapped;
				if (next % 2 == 0) {
					throw null;
				}
				position = (cursor + 111) % 128;
			}
			if(from instanceof ResponseData) {
				int index = position;
				cursor = (index + 7) % 128;
				wrapped = ((ResponseData) from).wrapped;
				cursor = (index + 59) % 128;
			}
			if(from instanceof ErrorInfo2) {
				next = cursor + 123;
				position = next % 128;
				wrapped = ((ErrorInfo2) from).wrapped;
				if (next % 2 != 0) {
					int unused = 23 / 0;
				}
			}
		}
		cursor = (position + 57) % 128;
	}
}
