package com.priletia.feature.galbevex.life_insurance.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.hilt.fragments.LifeInsuranceOverviewFragment
import app.investments.portfolio.PortfolioPageType
import insurance.LifeInsurance

/**
 * The pages of the selected life insurance: its overview (the compartments and their asset
 * classes). No page shows until an insurance is set; the pages read it from the activity's view
 * models.
 */
class LifeInsuranceAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /** One tab per page, in order; titleRes is the tab's title. */
    val tabs: List<PortfolioPageType> = listOf(PortfolioPageType.OVERVIEW)

    private var lifeInsurance: LifeInsurance? = null

    fun setLifeInsurance(lifeInsurance: LifeInsurance?) {
        this.lifeInsurance = lifeInsurance
    }

    override fun getItemCount() = if (lifeInsurance == null) 0 else tabs.size

    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        PortfolioPageType.OVERVIEW -> LifeInsuranceOverviewFragment()
        else -> throw IllegalArgumentException("No life insurance page for ${tabs[position]}")
    }
}
