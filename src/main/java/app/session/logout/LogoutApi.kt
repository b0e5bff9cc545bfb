package app.session.logout

import Gk.w_2
import Ik.f_2
import ok.F_2

interface LogoutApi {

    /**
     * logout takes no arguments, so the request carries no body or parameters.
     */
    @f_2("/pkmslogout")
    suspend fun logout(): w_2<F_2>

}
