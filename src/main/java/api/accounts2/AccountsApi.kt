package api.accounts2

import Ik.f_2
import Ik.s_2
import Ik.t_2
import operations.OperationsResponse

interface AccountsApi {
    /**
     * Fetches one page of operations for a single product of the given client. Page and size are
     * passed through unchanged.
     */
    @f_2("/accounts/v2/client/{clientId}/operations")
    suspend fun fetchOperations(
        @s_2("clientId") clientId: String,
        @t_2("productType") productType: String,
        @t_2("productId") productId: String,
        @t_2("page") page: Int,
        @t_2("size") size: Int
    ): OperationsResponse

}
