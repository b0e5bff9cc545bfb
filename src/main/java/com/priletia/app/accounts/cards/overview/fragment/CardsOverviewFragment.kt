/*
 * Shows an account's credit cards by asking the activity-scoped view model to load the account
 * balance, then redrawing on every status it emits. renderState maps each load state to the
 * visibility of the header, skeleton, title and list. It also switches the list adapter between
 * skeleton rows, card rows, an empty state and a retry state. Card taps, header taps and retries
 * all use the arguments read lazily from the fragment's bundle.
 */
package com.priletia.app.accounts.cards.overview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import header.AccountHeaderModel
import app.accounts.navigation.AccountOperationsNavigator
import app.cards.CardsViewModel
import cardlist.CreditCardAdapter
import app.cards.navigation.InjectableFragment
import app.databinding.CardsOverviewBinding
import state.LoadState
import app.ui.navigation.ElnoTraNavigator
import app.util.ConnectivityHelper
import ui.adapter.EmptyStateAdapter
import ui.adapter.RetryStateAdapter
import ui.adapter.StaticLayoutAdapter
import banking.model.AccountBalance
import banking.model.Creditcard as CreditCard

import com.priletia.app.accounts.cards.overview.fragment.args.CardsOverviewArgs
import com.priletia.core.resources.R
import com.priletia.feature.banner.ui.DismissibleBannerView

class CardsOverviewFragment : InjectableFragment() {
    private lateinit var binding: CardsOverviewBinding
    /**
     * Scoped to the host activity, so accountId and accountBalance outlive this fragment's view
     * and let onViewCreated skip a reload.
     */
    private val viewModel: CardsViewModel by activityViewModels()
    /**
     * Built on first use; requireArguments throws if the fragment was created without arguments.
     */
    private val args: CardsOverviewArgs by lazy {
        createArgs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardsOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the listener so the header holds no reference back to this fragment once its view
        // is gone.
        binding.accountHeader.setHeaderClickListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so renderState stops running after onDestroyView and starts
        // again with the next view.
        viewModel.getStatus().observe(viewLifecycleOwner, ::renderState)
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadCards()
        }

        when {
            // Reuses the shared data only when it is for the same account and a balance is already
            // held; a different account id or a null balance triggers a load.
            args.accountId == viewModel.accountId && viewModel.accountBalance != null -> {
                //Do nothing
            }

            else -> {
                loadCards()
            }
        }
    }

    private fun createArgs(): CardsOverviewArgs {
        return CardsOverviewArgs.fromBundle(requireArguments())
    }

    /**
     * Results do not come back here; they arrive through the status observer in renderState.
     */
    private fun loadCards() {
        viewModel.loadAccountBalance(
            args.clientTechnicalId,
            args.accountId,
            args.typeId
        )
    }

    private fun openInfo() {
        AccountOperationsNavigator.navigateToAccountOperations(binding.root)
    }

    private fun renderState(state: LoadState?) {
        val accountBalance = viewModel.accountBalance
        binding.apply {
            // The spinner only covers a reload over existing data. For example, LOADING with a
            // null balance gives no spinner, a hidden header and a visible skeleton.
            swipeRefreshLayout.isRefreshing = state == LoadState.LOADING && accountBalance != null

            // && binds tighter than ||, so the header shows on DONE, or on LOADING when a balance
            // is already held.
            accountHeader.isVisible = state == LoadState.DONE || state == LoadState.LOADING && accountBalance != null
            accountHeaderSkeleton.skeletonContainer.isVisible = state == LoadState.LOADING && accountBalance == null
            title.isVisible = state in listOf(LoadState.LOADING, LoadState.DONE)

            // The list is hidden only for CONNECTION_ERROR and a null state.
            creditCardList.isVisible =
                state in listOf(LoadState.LOADING, LoadState.DONE, LoadState.NO_DATA, LoadState.ERROR)
            accountHeader.setHeaderClickListener(::onHeaderClicked)

            val bannerView = bannerView
            // Posting waits until layout has measured the banner, so its height is real when used
            // as the list's bottom padding.
            bannerView.post {
                updateListPadding(bannerView)
            }
            bannerView.isVisible = true
            bannerView.setBannerIcon()
            bannerView.setBannerTitle(getString(R.string.credit_card_manage_info_title))
            bannerView.setBannerDescription(getString(R.string.credit_card_manage_info_message))
            // this is the binding from apply; dismissing the banner drops the bottom padding back
            // to zero.
            bannerView.setOnKeylessDismissListener {
                resetListPadding(this)
            }

            bannerView.setBannerLinkText()

            when (state) {
                LoadState.LOADING -> {
                    // Two skeleton rows appear only on a first load; a reload keeps the current
                    // adapter under the spinner.
                    if (accountBalance == null) {
                        creditCardList.adapter =
                            StaticLayoutAdapter(
                                com.priletia.app.R.layout.dashboard_skeleton_item,
                                2
                            )
                    }
                }

                LoadState.DONE -> {
                    // A missing balance keeps the retry list set by showHeader.
                    val cards = accountBalance?.creditcards ?: emptyList()
                    showHeader(accountBalance)
                    if (accountBalance == null) return@apply
                    // A loaded balance with no cards gets the same empty state as NO_DATA.
                    if (cards.isEmpty()) {
                        showEmptyState()
                    } else {
                        showCards(cards)
                    }
                }

                LoadState.NO_DATA -> showEmptyState()
                LoadState.ERROR -> showErrorState()

                LoadState.CONNECTION_ERROR -> {
                    // No adapter change here; the visibility rules above already hide the header,
                    // title and list for this state.
                    ConnectivityHelper.getInstance().showNoInternetDialog(requireActivity(), null)
                }

                null -> {
                    //Do nothing
                }
            }
        }
    }

    private fun onHeaderClicked(parentView: View) {
        openInfo()
    }

    private fun updateListPadding(bannerView: DismissibleBannerView) {
        // Only the bottom padding is set, and the other three sides are forced to zero.
        binding.creditCardList.setPadding(0, 0, 0, bannerView.height)
    }

    private fun resetListPadding(binding: CardsOverviewBinding) {
        binding.creditCardList.setPadding(0, 0, 0, 0)
    }

    private fun showCards(cards: List<CreditCard>) {
        binding.creditCardList.adapter = CreditCardAdapter(cards, ::onCardClicked)
    }

    private fun onCardClicked(card: CreditCard) {
        val activity = requireActivity()

        // The client id comes from the fragment arguments, and the card supplies only its own id
        // and number.
        ElnoTraNavigator.navigateToElnoTra(
            binding.root,
            activity,
            args.clientTechnicalId,
            card.creditCardIdOrEmpty(),
            card.cardNumberOrEmpty()
        )
    }

    private fun showHeader(accountBalance: AccountBalance?) {
        // A null balance hides the header and replaces the list with the retry state, which DONE
        // then leaves in place.
        if (accountBalance == null) {
            binding.accountHeader.isVisible = false
            showErrorState()
            return
        }

        val headerModel = AccountHeaderModel(
            title = getString(R.string.cards_header_title),
            balance = accountBalance.formattedCreditCardTotalBalance(),
            statusLabelText = getString(
                R.string.cards_header_next_direct_debit
            ),
            statusText = accountBalance.firstCardDate(),
            secondaryLabelText = getString(R.string.cards_header_associated_account),
            secondaryText = accountBalance.accountNumberOrEmpty()
        )

        binding.accountHeader.setModel(headerModel)
    }

    private fun showEmptyState() {
        binding.creditCardList.adapter = EmptyStateAdapter(
            title = getString(R.string.generic_no_data_title)
        )
    }

    private fun showErrorState() {
        binding.creditCardList.adapter = RetryStateAdapter(
            title = getString(R.string.generic_error_title),
            description = getString(
                R.string.cards_overview_error
            ),
            retryText = getString(R.string.generic_button_retry),
            listener = ::onRetryClicked
        )
    }

    /**
     * Reloads with the same arguments, and the outcome flows back through renderState.
     */
    private fun onRetryClicked(parentView: View) {
        loadCards()
    }

    companion object {
        const val ID = "cards_overview_fragment"
    }
}
