package api.accountops

import Gk.w_2
import Ik.a_2
import Ik.o_2
import com.priletia.feature.accountoperations.models.AccountOperationsFranceTransactions
import com.priletia.feature.accountoperations.models.TransactionRequest

/**
 * Transactions are requested with a TransactionRequest argument and returned wrapped in w_2.
 */
interface AccountOperationsApi {
    @o_2("/accounts/v1/transactions")
    suspend fun fetchTransactions(
        @a_2 requestBody: TransactionRequest,
    ): w_2<AccountOperationsFranceTransactions>
}
