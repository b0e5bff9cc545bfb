package app.accounts.loan

import Gk.w_2
import Ik.f_2
import Ik.s_2
import loan.Loan

interface LoanService {
    /**
     * portfolioId and loanId fill the matching placeholders in this path.
     */
    @f_2("/accounts/v1/portfolio/{portfolioId}/loan/{loanId}")
    suspend fun getLoan(
        @s_2("portfolioId")portfolioId: String,
        @s_2("loanId")loanId: String
    ): w_2<Loan>
}
