package app.investments

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import bankserver.BankServer
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.investments.PortfoliosActivity
import app.hilt.fragments.AllInsurancesFragment
import app.hilt.fragments.SwitchLifeInsuranceFragment
import app.investments.ui.AssetClassAdapter
import app.investments.ui.PositionAdapter
import com.priletia.feature.galbevex.life_insurance.fragment.LifeInsuranceFragment
import dashboard2.CompartmentAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import postbox.SignedInShell

/** From the signed-in shell: the dashboard's life insurance opens its overview, all positions and the switcher. */
@RunWith(AppTestRunner::class)
class LifeInsuranceFromShellTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint)).also {
        bankserver.AccountRoutes.install(it)
        bankserver.DashboardRoutes.install(it)
        bankserver.InvestmentRoutes.install(it)
        bankserver.PortfolioRoutes.install(it)
        bankserver.LifeInsuranceRoutes.install(it)
    }

    @After
    fun stop() = server.close()

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun rows(root: View, adapter: Class<*>): RecyclerView? {
        var list: RecyclerView? = null
        SignedInShell.idleUntil {
            list = find(root) { it is RecyclerView && adapter.isInstance(it.adapter) } as RecyclerView?
            list?.findViewHolderForAdapterPosition(0) != null
        }
        return list
    }

    private fun click(row: View) {
        find(row) { it.hasOnClickListeners() }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun back(activity: PortfoliosActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDashboardsLifeInsuranceOpensItsOverviewPositionsAndSwitcher() {
        // The dashboard's own life insurance card opens (the stand-in's contract, LifeInsuranceRoutes' LI-300).
        val shell = SignedInShell.open(context, server, "client-life")
        val cards = rows(shell.window.decorView, dashboard.LifeInsuranceAdapter::class.java)!!
        // The dashboard's life insurance section names itself.
        assertEquals("Life insurance", (cards.parent as View).findViewById<android.widget.TextView>(R.id.investments_text).text.toString())
        assertEquals((cards.parent as View).width, cards.width)
        // Its title stands first, above the total and the contracts.
        val section = androidx.databinding.DataBindingUtil.getBinding<app.databinding.DashboardLifeInsuranceBinding>(cards.parent as View)!!
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertEquals(listOf(true, true), listOf(top(section.investmentsText) + section.investmentsText.height <= top(section.totalMarketValueText) && section.investmentsText.height > 0,
            top(section.totalMarketValueText) <= top(cards)))
        click(cards.findViewHolderForAdapterPosition(0)!!.itemView)
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(PortfoliosActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(PortfoliosActivity::class.java, intent).setup().get()
        val frags = activity.supportFragmentManager
        val container = frags.findFragmentByTag(LifeInsuranceFragment.ID) as LifeInsuranceFragment
        // The toolbar names the screen by its first page's title, not the app's name.
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.portfolios_toolbar)
        assertEquals(context.getString(R.string.life_insurance_title), toolbar.title?.toString())

        // The overview page: the contract's two compartments, each with its asset classes.
        val compartments = rows(container.requireView(), CompartmentAdapter::class.java)!!
        assertEquals(2, compartments.adapter!!.itemCount)
        // The contract loaded (its compartments listed): the error page (its message, retry) stays hidden.
        assertEquals(View.GONE, container.binding.includedPortfolioBinding.root.visibility)
        val classes = rows(compartments.findViewHolderForAdapterPosition(0)!!.itemView, AssetClassAdapter::class.java)!!
        // A compartment's title, subtitle and asset classes stand one below the other; an asset class's name and value side by side.
        val compartment = androidx.databinding.DataBindingUtil.getBinding<portfolio.binding.OverviewLiCompartmentBinding>(compartments.findViewHolderForAdapterPosition(0)!!.itemView)!!
        val assetClass = androidx.databinding.DataBindingUtil.getBinding<portfolio.binding.OverviewAssetClassItemBinding>(classes.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(listOf(true, true), listOf(compartment.list.top >= compartment.subtitleText.bottom && compartment.subtitleText.top >= compartment.titleText.bottom && compartment.titleText.bottom > 0,
            assetClass.valueText.left >= assetClass.nameText.right && assetClass.nameText.right > assetClass.nameText.left))
        click(classes.findViewHolderForAdapterPosition(0)!!.itemView)
        assertNotNull(frags.findFragmentByTag("portfolio_asset_class")?.view)
        // The asset class page lists its position (the euro fund).
        assertEquals(1, (frags.findFragmentByTag("portfolio_asset_class") as portfolio.PortfolioAssetClassFragment).binding.positionList.adapter?.itemCount)
        // Its header's name and value stand side by side.
        val header = (frags.findFragmentByTag("portfolio_asset_class") as portfolio.PortfolioAssetClassFragment).binding.overviewHeader
        assertEquals(listOf(true), listOf(header.valueText.left >= header.nameText.right && header.nameText.right > header.nameText.left))
        back(activity)

        // All positions of every compartment, and a position's details.
        container.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(R.id.all_positions_tile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val all = frags.findFragmentByTag(AllInsurancesFragment.ID)!!
        val positions = rows(all.requireView(), PositionAdapter::class.java)!!
        assertEquals(3, positions.adapter!!.itemCount)
        // A position names its compartment and shows a life insurance's fields, each with its value.
        val row = (positions.findViewHolderForAdapterPosition(0) as PositionAdapter.PositionViewHolder).binding
        assertEquals("Euro fund", row.subtitleView.text.toString())
        val label = app.investments.positions.PositionFields.getLocalizedLabel(com.priletia.shared.investments.model.PositionField.INSTR_CURRENCY, activity)
        assertTrue(label in listOf(row.sixthDetailRow.keyView, row.sixthDetailRow.valueView).map { it.text.toString() })
        val cells = listOf(row.firstDetailRow, row.secondDetailRow, row.thirdDetailRow, row.fourthDetailRow, row.fifthDetailRow, row.sixthDetailRow)
        assertTrue(cells.all { it.keyView.text.isNotBlank() && it.valueView.text.isNotBlank() })
        click(positions.findViewHolderForAdapterPosition(0)!!.itemView)
        assertNotNull(frags.findFragmentByTag("investments_details_fragment")?.view)
        back(activity)
        back(activity)
        // Back on the first page the toolbar names it again (not "All positions").
        assertEquals(context.getString(R.string.life_insurance_title), toolbar.title?.toString())

        // The switcher lists the client's contracts; picking one returns to the overview.
        container.binding.includedNotificationBinding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val switch = frags.findFragmentByTag(SwitchLifeInsuranceFragment.ID)!!
        val contracts = rows(switch.requireView(), RecyclerView.Adapter::class.java)!!
        assertEquals((contracts.parent as View).width, contracts.width)
        click(contracts.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(null, frags.findFragmentByTag(SwitchLifeInsuranceFragment.ID))
        assertEquals(false, activity.isFinishing)
        assertEquals(listOf(LifeInsuranceFragment.ID), frags.fragments.map { it.tag })
        // Back on the first page closes the screen (it does not pop the first page away).
        back(activity)
        assertEquals(true, activity.isFinishing)
    }
}
