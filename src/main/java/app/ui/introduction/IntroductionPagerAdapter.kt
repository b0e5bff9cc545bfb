/*
 * Supplies the introduction pager with one child fragment per entry in IntroductionPages.pages.
 * Each fragment receives its page through a bundle built by IntroductionChildFragmentArgs.
 */
package app.ui.introduction

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.introduction.IntroductionPages
import com.priletia.app.introduction.view.IntroductionChildFragment

class IntroductionPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return IntroductionPages.pages.size
    }

    override fun createFragment(position: Int): Fragment {
        val introductionChildFragment = IntroductionChildFragment()
        // The position indexes the shared page list directly, so it must stay below getItemCount.
        val introductionChildFragmentArgs = IntroductionChildFragmentArgs(IntroductionPages.pages[position])
        introductionChildFragment.arguments = introductionChildFragmentArgs.toBundle()

        return introductionChildFragment
    }
}
