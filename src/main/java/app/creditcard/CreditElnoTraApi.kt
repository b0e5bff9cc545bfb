package app.creditcard

import Gk.w_2
import Ik.f_2
import Ik.s_2
import Ik.t_2
import creditcard.operations.ElnoTra

interface CreditElnoTraApi {

    @f_2(
        "/accounts/client/{clientTechnicalId}/creditcard-operations"
    )
    /**
     * clientTechnicalId replaces the {clientTechnicalId} path placeholder, so both names must
     * match.
     */
    suspend fun fetchCreditElnoTra(
        @s_2("clientTechnicalId") clientTechnicalId: String,
        @t_2("productId") productId: String
    ): w_2<ElnoTra>
}
