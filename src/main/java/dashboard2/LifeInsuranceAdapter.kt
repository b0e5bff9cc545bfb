/*
 * Lists life insurances as selectable rows and keeps one visible selection. Each bind marks a row
 * selected when its id equals the repository's selectedLifeInsuranceId and remembers that binding.
 * A tap moves the mark to the tapped row before calling onLifeInsuranceClick. The repository value
 * therefore sets the state on bind, and the remembered binding carries it between binds.
 */
package dashboard2

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.priletia.core.resources.R
import portfolios.PortfoliosActivityRepository
import insurance.LifeInsurance
import portfolio.binding.PortfolioItemBinding

internal class LifeInsuranceAdapter(
    private val repository: PortfoliosActivityRepository,
    private val lifeInsurances: List<LifeInsurance>,
    private val onLifeInsuranceClick: (LifeInsurance) -> Unit
) : RecyclerView.Adapter<LifeInsuranceAdapter.LifeInsuranceHolder>() {

    /**
     * The binding last marked selected, either by a bind whose id matched the repository value or
     * by a tap; null until one of those happens.
     */
    private var selected: PortfolioItemBinding? = null

    override fun onBindViewHolder(holder: LifeInsuranceHolder, position: Int) {
        val binding = holder.binding
        val lifeInsurance = lifeInsurances[position]
        binding.setPortfolio(lifeInsurance)
        binding.setSelected(repository.selectedLifeInsuranceId.value == lifeInsurance.id)

        binding.leadingIcon?.apply {
            setImageResource(R.drawable.pr_privacy_verified)
        }

        if (repository.selectedLifeInsuranceId.value == lifeInsurance.id) {
            selected = binding
        }

        // Clears only the remembered row, marks and remembers this one, then hands the choice to the caller.
        binding.divider.setOnClickListener {
            selected?.setSelected(false)
            binding.setSelected(true)
            selected = binding
            onLifeInsuranceClick(lifeInsurance)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LifeInsuranceHolder {
        val binding = PortfolioItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return LifeInsuranceHolder(binding)
    }

    override fun getItemCount(): Int = lifeInsurances.size

    /**
     * Insurances that are equal hash alike, so they get the same id.
     */
    override fun getItemId(position: Int): Long = lifeInsurances[position].hashCode().toLong()

    internal class LifeInsuranceHolder(val binding: PortfolioItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
