package network

import retrofit2.CallAdapter
import retrofit2.Retrofit
import com.priletia.network.apiclient.APICall
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type?, annotations: Array<out Annotation>?, retrofit: Retrofit?): CallAdapter<*, *>? {
        try {
            val parameterizedType = returnType as? ParameterizedType

            // Only APICall return types get an adapter; any other or non-generic type yields null.
            if (parameterizedType == null || parameterizedType.rawType != APICall::class.java) {
                return null
            }

            // Index 0 is the response type; the error type argument is never read.
            val responseType = parameterizedType.actualTypeArguments[0]!!
            return ApiCallAdapter<Any, Any>(responseType)

        } catch (e: ClassCastException) {
            return null
        }

    }

    companion object {
        fun create() = ApiCallAdapterFactory()
    }
}
