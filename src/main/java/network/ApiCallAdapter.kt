package network

import Gk.d_2
import Gk.e_2
import com.priletia.network.apiclient.APICall
import java.lang.reflect.Type

/**
 * Adapts a call into an [APICall].
 */
class ApiCallAdapter<R, E>(
    private val responseType: Type
) : e_2<R, APICall<R, E>> {

    /**
     * Returns the first APICall type argument extracted by the factory.
     */
    override fun a(): Type = responseType

    override fun b(call: d_2<R>): APICall<R, E> =
        APICall(call)
}
