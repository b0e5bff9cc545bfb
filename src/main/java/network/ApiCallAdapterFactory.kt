/*
 * Gives Retrofit an ApiCallAdapter for service methods that return APICall<R, E>, and declines
 * every other return type so that Retrofit asks its next factory. The adapter reuses the next Call
 * adapter in Retrofit's chain for delivery.
 */
package network

import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import com.priletia.network.apiclient.APICall
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type?, annotations: Array<out Annotation>?, retrofit: Retrofit?): CallAdapter<*, *>? {
        try {
            val parameterizedType = returnType as? ParameterizedType

            // Null declines, e.g. for a plain Call<T> or a raw APICall, which is not a
            // ParameterizedType.
            if (parameterizedType == null || parameterizedType.rawType != APICall::class.java) {
                return null
            }

            // For APICall<Foo, Bar>, Foo becomes the response type; Bar is not used here.
            val responseType = parameterizedType.actualTypeArguments[0]!!
            // Callbacks come as from Retrofit's own Call: through its callback executor (the main
            // thread on Android), since the callers set LiveData values in them.
            val callType = TypeToken.getParameterized(Call::class.java, responseType).type
            @Suppress("UNCHECKED_CAST")
            val delivery = retrofit?.nextCallAdapter(this, callType, annotations ?: emptyArray()) as CallAdapter<Any, Call<Any>>?
            return ApiCallAdapter<Any, Any>(responseType, delivery)

        } catch (e: ClassCastException) {
            return null
        }

    }

    companion object {
        fun create() = ApiCallAdapterFactory()
    }
}
