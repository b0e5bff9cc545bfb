package network;

import retrofit2.Response;

/**
 * A successful reply handed to {@link ApiCallback#onResponse(ApiResponse)}: the body of the
 * Retrofit response.
 */
public class ApiResponse<R> {
    private final Response<R> response;

    public ApiResponse(Response<R> response) {
        this.response = response;
    }

    public R body() {
        return response.body();
    }

    public R getBody() {
        return response.body();
    }
}
