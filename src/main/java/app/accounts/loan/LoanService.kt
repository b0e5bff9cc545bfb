/*
 * Retrofit API that fetches one loan of a portfolio by both ids, returning the raw HTTP response.
 */
package app.accounts.loan

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import loan.Loan

interface LoanService {
    @GET("/accounts/v1/portfolio/{portfolioId}/loan/{loanId}")
    suspend fun getLoan(
        @Path("portfolioId")portfolioId: String,
        @Path("loanId")loanId: String
    ): Response<Loan>
}
