package network;

import retrofit2.Response;

/**
 * A reply that is not successful, handed to {@link ApiCallback#onError(ApiError)}; E names the
 * error type that the call expects.
 */
public class ApiError<E> {
    private final Response<?> response;

    public ApiError(Response<?> response) {
        this.response = response;
    }

    /** The raw reply, for its status line and error body. */
    public Response<?> errorBody() {
        return response;
    }
}
