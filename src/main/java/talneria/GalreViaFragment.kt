/*
 * Drives a developer login screen by collecting the view model's state flow while the view is
 * started and redrawing one content-state widget for each value. Input flows the other way: the
 * typed account, the keyboard Done action and taps on the account list all reach viewModel.login.
 * The toggle switch writes both the shared TogglesStore and the persisted toggle store. Clearing
 * cookies reports back through a callback that shows a toast. The regular-login button and the
 * LoggedIn state both call into navigatorDelegate with the host activity.
 */
package talneria

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import accounts.AccountsAdapter
import app.binding.developer.GalreViaFragmentBinding
import app.flags4.GalreViaViewModel
import app.toggles2.DevelopmentToggleStore
import app.transactions.FeatureToggles
import app.transactions.TogglesStore
import app.ui.focus.hideKeyboard
import app.ui2.addDividerDecoration
import com.calrinor.mobi.emerald.widgets.contentstate.ContentState
import contentstate.model.EmeraldActionSpec
import contentstate.model.EmeraldButtonSpec
import contentstate.model.EmeraldTextViewSpec
import contentstate.model.TextSpec
import com.priletia.feature.galrevia.R
import lorvonia.developerAccounts
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lifecycle.ActivityLifecycleListener
import rg.ViewBindingDelegate
import ui.toast.ToastHelper
import ui.toast.ToastType

/**
 * Developer login screen that renders GalreViaState and hands a successful login on to
 * navigatorDelegate.
 */
class GalreViaFragment : ContentFragment() {

    // Inflated with the fragment's own layout inflater, not the one handed to the delegate
    private val binding by ViewBindingDelegate(this) {
        GalreViaFragmentBinding.inflateFragment(layoutInflater)
    }

    private val viewModel: GalreViaViewModel by viewModels()

    @Inject
    lateinit var navigatorDelegate: ActivityLifecycleListener

    @Inject
    lateinit var togglesPreferences: DevelopmentToggleStore

    @Inject
    lateinit var eventLogger: FeatureToggles

    /**
     * Writes the flag to the shared TogglesStore instance and to the persisted store;
     * onViewCreated seeds the switch from the persisted store, so that write is what keeps the
     * switch's position when the view is created again.
     */
    private fun onTogglesChanged(buttonView: CompoundButton, isChecked: Boolean) {
        TogglesStore.instance.usesDevelopmentToggles = isChecked
        togglesPreferences.setUsesDevelopmentToggles(isChecked)
    }

    private fun onClearCookiesClick(view: View) {
        // The toast runs only from the completion callback, so it appears after the view model
        // reports that the cookies are cleared, not when the tap happens.
        viewModel.clearCookies {
            showCookiesCleared()
        }
    }

    private fun showCookiesCleared() {
        ToastHelper.show(
            requireActivity(),
            TextSpec.StringResource(R.string.galreVia_clearCookies_message),
            type = ToastType.SUCCESS,
        )
    }

    /**
     * Passes the host activity to navigatorDelegate's pause hook; requireActivity throws if the
     * fragment is no longer attached when the click arrives.
     */
    private fun onNavigatorClick(view: View) {
        with(navigatorDelegate) {
            onActivityPaused(requireActivity())
        }
    }

    companion object {
        const val ID = "developer_login_fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater and container arguments go unused; the view comes from the binding
        // delegate.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to viewLifecycleOwner, so collection stops when the view is destroyed;
        // collectLatest drops an unfinished render if a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel
                .state
                .collectLatest(::setState)
        }

        with(binding) {
            binding
                .developmentToggleSwitch
                .apply {
                    // The initial value is set before the listener is attached, so seeding the
                    // switch does not trigger a write back to both stores.
                    isChecked = togglesPreferences.usesDevelopmentToggles()
                    setOnCheckedChangeListener { view: CompoundButton, isChecked: Boolean ->
                        onTogglesChanged(view, isChecked)
                    }
                }
            clearCookiesButton.setOnClickListener { onClearCookiesClick(it) }
            regularLoginButton.setOnClickListener { onNavigatorClick(it) }
            developerAccountEditText.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
                when (actionId) {
                    // Done goes through the login button's click, so keyboard submit and a tap
                    // share one path; performClick's result tells the editor whether the action
                    // was handled, and other actions return false so default handling proceeds.
                    EditorInfo.IME_ACTION_DONE -> galreViaButton.performClick()
                    else -> false
                }
            }
            galreViaButton.setOnClickListener {
                developerAccountEditText.clearFocus()
                // Null text becomes an empty string, so an empty field still calls login with ""
                // rather than skipping it.
                viewModel.login(binding.developerAccountEditText.text?.toString() ?: "")
            }
            developerAccountsRecyclerView.apply {
                addDividerDecoration()
                layoutManager = LinearLayoutManager(requireContext())
                // Each row hands its string to the same viewModel.login used by the text field;
                // the list is read once from the developerAccounts string array through the
                // RecyclerView's resources.
                adapter = AccountsAdapter(
                    onAccountClicked = viewModel::login,
                    accounts = this.resources
                        .getStringArray(developerAccounts)
                        .toList()
                )
            }
        }
    }

    private fun setState(state: GalreViaState) {
        with(binding.contentState) {
            when (state) {
                GalreViaState.Loading -> {
                    setContentState(ContentState.Success())
                }

                GalreViaState.Idle -> {
                    hideKeyboard()
                    setContentState(ContentState.Loading())
                }

                is GalreViaState.ErrorState -> {
                    // Title and subtitle come from the error variant; the primary button retries
                    // through the view model, and the toolbar close action calls
                    // loginWithoutUserId.
                    setContentState(
                        ContentState.Error(
                            titleSpec = EmeraldTextViewSpec(state.title),
                            subtitleSpec = EmeraldTextViewSpec(state.subtitle),
                            buttonSpecPrimary = EmeraldButtonSpec(
                                text = TextSpec.StringResource(R.string.galreVia_retry),
                                onClickAction = viewModel::retry,
                            ),
                            toolbarClosingActionSpec = EmeraldActionSpec(viewModel::loginWithoutUserId, null),
                        )
                    )
                }

                GalreViaState.LoggedIn -> {
                    with(navigatorDelegate) {
                        onActivityResumed(requireActivity())
                    }
                }
            }
        }
    }
}
