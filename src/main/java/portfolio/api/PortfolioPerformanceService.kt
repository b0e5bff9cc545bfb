package portfolio.api

import Gk.w_2
import Ik.f_2
import Ik.s_2
import Ik.t_2
import com.priletia.shared.investments.model.Performance

interface PortfolioPerformanceService {

    /**
     * One call fetches performance for a single portfolio and a single year.
     */
    @f_2(value = "/investment/portfolios/{portfolioId}/performance")
    suspend fun getPortfolioPerformance(@s_2("portfolioId") portfolioId: String, @t_2(value = "year") year: Int): w_2<Performance>
}
