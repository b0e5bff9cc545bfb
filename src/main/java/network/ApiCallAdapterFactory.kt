package network

import Gk.e_2
import Gk.x_2
import com.priletia.network.apiclient.APICall
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ApiCallAdapterFactory : e_2.a_2() {
    override fun a(returnType: Type?, annotations: Array<out Annotation>?, retrofit: x_2?): e_2<*, *>? {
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
